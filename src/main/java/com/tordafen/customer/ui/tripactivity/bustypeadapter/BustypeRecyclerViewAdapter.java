package com.tordafen.customer.ui.tripactivity.bustypeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with optional header views above the items. A
 * subclass names each row's layout (getLayoutViewId) and fills a row (convert). Click listeners
 * are tied to views inside a row by id; the position they get is the item's index in the list
 * (headers not counted).
 */
public abstract class BustypeRecyclerViewAdapter<T> extends RecyclerView.Adapter<BusTypeRecyclerViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnViewInItemClickListener {
        void onViewInItemClick(View view, int position);
    }

    /** View types of headers are HEADER_TYPE + the header's index; items use getItemType. */
    private static final int HEADER_TYPE = 100000;

    protected final Context mContext;
    protected final List<T> mData;
    private final List<View> mHeaderViews = new ArrayList<>();
    private OnRecyclerViewItemClickListener mItemClickListener;
    private int[] mItemClickViewIds = new int[0];
    private OnViewInItemClickListener mViewInItemClickListener;
    private int[] mViewInItemClickViewIds = new int[0];

    public BustypeRecyclerViewAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * The layout of rows of the given view type.
     */
    public abstract int getLayoutViewId(int viewType);

    /**
     * Fills a row with its item; position is the item's index in the list.
     */
    public abstract void convert(BusTypeRecyclerViewHolder holder, T item, int position);

    /**
     * The view type of the item at this index of the list; one type (0) unless a subclass says
     * otherwise.
     */
    public int getItemType(int position) {
        return 0;
    }

    public void addHeaderView(View header) {
        mHeaderViews.add(header);
        notifyDataSetChanged();
    }

    /**
     * Calls the listener on a click on any of the views with these ids in a row; with no ids, on a
     * click on the row itself.
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener, int... viewIds) {
        this.mItemClickListener = listener;
        this.mItemClickViewIds = viewIds;
        notifyDataSetChanged();
    }

    /**
     * Calls the listener on a click on any of the views with these ids in a row.
     */
    public void setOnViewInItemClickListener(OnViewInItemClickListener listener, int... viewIds) {
        this.mViewInItemClickListener = listener;
        this.mViewInItemClickViewIds = viewIds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return HEADER_TYPE + position;
        }
        return getItemType(position - mHeaderViews.size());
    }

    @Override
    public BusTypeRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE) {
            View header = mHeaderViews.get(viewType - HEADER_TYPE);
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BusTypeRecyclerViewHolder(header);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutViewId(viewType), parent, false);
        return new BusTypeRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BusTypeRecyclerViewHolder holder, int position) {
        if (position < mHeaderViews.size()) {
            return;
        }
        int index = position - mHeaderViews.size();
        convert(holder, mData.get(index), index);
        if (mItemClickListener != null && mItemClickViewIds.length == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(v, itemIndex(holder));
                }
            });
        }
        List<Integer> ids = new ArrayList<>();
        for (int id : mItemClickViewIds) {
            ids.add(id);
        }
        for (int id : mViewInItemClickViewIds) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        for (final int id : ids) {
            View view = holder.getView(id);
            if (view == null) {
                continue;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemIndex = itemIndex(holder);
                    if (mItemClickListener != null && contains(mItemClickViewIds, id)) {
                        mItemClickListener.onItemClick(v, itemIndex);
                    }
                    if (mViewInItemClickListener != null && contains(mViewInItemClickViewIds, id)) {
                        mViewInItemClickListener.onViewInItemClick(v, itemIndex);
                    }
                }
            });
        }
    }

    private int itemIndex(RecyclerView.ViewHolder holder) {
        return holder.getLayoutPosition() - mHeaderViews.size();
    }

    private static boolean contains(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mData.size();
    }
}
