/*
 * Base RecyclerView adapter over a List<T>: subclasses give a layout id and a holder for each view
 * type, and this class inflates the row and passes each list element and its position to the
 * holder's bindHolder. Only a reference to the list is stored, so the row count and the bound data
 * follow the caller's list as it changes.
 */
package com.tordafen.customer.ui.traintickets.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * @function 各种recyclerView的Adapter的父类
 */


public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    protected List<T> list;
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected RvListener listener;

    public RvAdapter(Context context, List<T> list, RvListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and the same
        // viewType picks both the layout and the holder.
        return getHolder(mInflater.inflate(getLayoutId(viewType),parent,false),viewType);
    }

    protected abstract RvHolder getHolder(View view, int viewType);

    @Override
    public int getItemViewType(int position) {
        // This returns the base value, so every row has view type 0 unless a subclass overrides
        // this method.
        return super.getItemViewType(position);
    }

    protected abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(RvHolder holder, int position) {
        T data = list.get(position);
        holder.bindHolder(data,position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
