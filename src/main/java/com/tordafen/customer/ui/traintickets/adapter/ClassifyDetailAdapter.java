/*
 * Adapts a list of CityBean rows for a RecyclerView in which some rows are letter headers and the
 * rest are city names. getItemViewType marks title rows 0 and others 1, getLayoutId inflates the
 * matching layout, and ClassifyHolder looks up only the text view of that layout. Binding picks
 * the field by the same type, so the two must agree.
 */
package com.tordafen.customer.ui.traintickets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.tiaincity.CityBean;
import com.tordafen.customer.ui.traintickets.base.RvAdapter;
import com.tordafen.customer.ui.traintickets.base.RvHolder;
import com.tordafen.customer.ui.traintickets.base.RvListener;

import java.util.List;

/**
 * 类别adapter
 */

public class ClassifyDetailAdapter extends RvAdapter<CityBean> {

    public ClassifyDetailAdapter(Context context, List<CityBean> list, RvListener listener) {
        super(context, list, listener);

    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_title;
        }
        return R.layout.item_classify_detail;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [header A, Anqing] gives types 0 then 1, so the first row uses
        // item_title and the second item_classify_detail.
        return list.get(position).isTitle() ? 0 : 1;
    }

    @Override
    protected RvHolder getHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);
    }

    public class ClassifyHolder extends RvHolder<CityBean> {
        TextView tvTitle;
        TextView tvCity;

        public ClassifyHolder(View itemView, int viewType, RvListener mListener) {
            super(itemView, viewType, mListener);
            // Only one of the two fields is set here; the other stays null for the whole life of
            // this holder.
            switch (viewType) {
                case 0:
                    tvTitle =  itemView.findViewById(R.id.tv_title);
                    break;
                case 1:
                    tvCity =  itemView.findViewById(R.id.tvCity);
                    break;
            }
        }

        @Override
        public void bindHolder(CityBean bean, int position) {
            // The type is read again from the list by position, and chooses which of the two
            // fields this holder filled in its constructor.
            switch (ClassifyDetailAdapter.this.getItemViewType(position)) {
                case 0:
                    tvTitle.setText(bean.getPinyinFirst());
                    break;
                case 1:
                    tvCity.setText(bean.getName());
                    break;
            }
        }
    }
}
