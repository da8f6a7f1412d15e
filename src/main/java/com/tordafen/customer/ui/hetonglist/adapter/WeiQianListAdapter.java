/*
 * Binds the unsigned-contract names of a HeTongListEntity into a RecyclerView and reports row
 * taps, the same way as the signed-list adapter but reading getWeiqian. getItemCount and
 * onBindViewHolder both go through getList().getWeiqian(), so those calls must not return null for
 * the list to show.
 */
package com.tordafen.customer.ui.hetonglist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.hetonglist.HeTongListEntity;

public class WeiQianListAdapter extends RecyclerView.Adapter<WeiQianListAdapter.plannebusViewHolder> {


    private Context context;
    private HeTongListEntity heTongListEntity;
    /**
     * Stays null until setOnDataClickListener is called; a tap before that throws
     * NullPointerException.
     */
    private OnDataClickListener onDataClickListener;


    public WeiQianListAdapter(Context context, HeTongListEntity heTongListEntity) {
        this.context = context;
        this.heTongListEntity = heTongListEntity;

    }
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {

        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public plannebusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.hetonglist_item, parent, false);
        plannebusViewHolder vh = new plannebusViewHolder(cell);
        return vh;
    }

    @Override
    public void onBindViewHolder(final plannebusViewHolder holder, final int position) {
        // Example: with Weiqian holding two names, getItemCount returns 2 and positions 0 and 1
        // each show one name.
        holder.hetonglist.setText(heTongListEntity.getList().getWeiqian().get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reports the TextView rather than itemView, together with the bound
                // position.
                onDataClickListener.OnDataClick(position, holder.hetonglist);
            }
        });
    }


    @Override
    public int getItemCount() {
        return heTongListEntity.getList().getWeiqian().size();
    }

    public class plannebusViewHolder extends RecyclerView.ViewHolder {

        TextView hetonglist;

        public plannebusViewHolder(View itemView) {
            super(itemView);
            hetonglist = (TextView) itemView.findViewById(R.id.hetong_pdf);


        }
    }
    /**
     * 接口回调
     */
    public interface OnDataClickListener {

        void OnDataClick( int position, View v);
    }
}
