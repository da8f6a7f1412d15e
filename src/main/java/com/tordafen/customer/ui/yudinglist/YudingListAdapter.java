/*
 * RecyclerView adapter that renders each entry of an EmptycarlistEntity's list as a row of text
 * and reports taps on the row's booking control to an OnDataClickListener. Rows are inflated from
 * yudinglist_item_layout and bound by position. The item count comes straight from the entity's
 * list, so that list must be non-null.
 */
package com.tordafen.customer.ui.yudinglist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.emptycarlist.EmptycarlistEntity;

public class YudingListAdapter extends RecyclerView.Adapter<YudingListAdapter.BaoJiaViewHolder> {

    /**
     * The activity keeps the same entity and indexes its list again when handling clicks.
     */
    EmptycarlistEntity baojialist;
    Context conext;
    int postion1;

    private OnDataClickListener onDataClickListener;

    public YudingListAdapter(Context conext, EmptycarlistEntity baojialist) {
        this.conext = conext;
        this.baojialist = baojialist;
    }

    public void post() {

    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    /**
     * OnDataClick is fired by the booking control; this adapter never calls OnDataClick1.
     */
    public interface OnDataClickListener {
        public void OnDataClick(int position, View view);

        public void OnDataClick1(int position, View view);
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(conext).inflate(R.layout.yudinglist_item_layout, parent, false);
        return new BaoJiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        postion1 = position;
        holder.usernameYuding.setText(baojialist.getList().get(position).getUsername());
        // Type "1" marks a daily price and any other type a per-kilometre price. For example,
        // price 500 with type "1" shows 500元/天, and price 8 with type "2" shows 8元/公里.
        if (baojialist.getList().get(position).getType().equals("1")) {
            holder.priceYudinglist.setText(baojialist.getList().get(position).getPrice() + "元/天\r\r\r");
        } else {
            holder.priceYudinglist.setText(baojialist.getList().get(position).getPrice() + "元/公里\r\r\r");
        }

        holder.zuoweishuYudinglist.setText(baojialist.getList().get(position).getSeating() + "\r\r\r");
        holder.baojiaYudinglist.setText(baojialist.getList().get(position).getContain() + "\r\r\r");
        holder.teseYudinglist.setText(baojialist.getList().get(position).getFeature() + "\r\r\r");

        // A new listener is set on every bind, so a recycled row reports its current position.
        // setOnDataClickListener must be called before any tap, because the listener is called
        // without a null check.
        holder.yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataClickListener.OnDataClick(position, holder.yuding);
            }
        });

    }

    @Override
    public int getItemCount() {
        return baojialist.getList().size();
    }

    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.username_yuding)
        TextView usernameYuding;
        @BindView(R.id.zuoweishu_yudinglist)
        TextView zuoweishuYudinglist;
        @BindView(R.id.price_yudinglist)
        TextView priceYudinglist;
        @BindView(R.id.baojia_yudinglist)
        TextView baojiaYudinglist;
        @BindView(R.id.tese_yudinglist)
        TextView teseYudinglist;
        @BindView(R.id.yuding_btn_yudinglist)
        TextView yuding;

        /**
         * Binding runs once per holder, so the view lookups are not repeated when the row is
         * rebound.
         */
        public BaoJiaViewHolder(View view) {
            super(view);
            //初始化控件
            ButterKnife.bind(this, view);
        }
    }
}
