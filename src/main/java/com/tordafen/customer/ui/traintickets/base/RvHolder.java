/*
 * Base view holder that binds one item of type T and sends each tap on the whole row to an
 * RvListener.
 */
package com.tordafen.customer.ui.traintickets.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RvHolder<T> extends RecyclerView.ViewHolder {

    protected RvListener mListener;
    public RvHolder(View itemView, int ViewType, final RvListener listener) {
        super(itemView);

        mListener = listener;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported with the tapped view's id and the holder's current adapter
                // position, which can be NO_POSITION while the item is being removed.
                mListener.onItemClick(v.getId(),getAdapterPosition());
            }
        });
    }

    public abstract void bindHolder(T data,int position);
}
