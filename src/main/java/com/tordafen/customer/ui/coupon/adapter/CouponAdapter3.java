/*
 * Lists the coupons in the yishiyong list of a CouponEntity, using the same coupon_item row and
 * the same steps as CouponAdapter2. Each bind copies the title, content, date and amount of the
 * item at that position, sets the yishiyong background, turns the date, amount and rmb texts black
 * and hides the label. Clicks on the label are passed, with the row position and the label view,
 * to whatever OnDataClickListener was registered. The row count comes from the same yishiyong
 * list, so the count and the bound data always agree.
 */
package com.tordafen.customer.ui.coupon.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.coupon.CouponEntity;

public class CouponAdapter3 extends RecyclerView.Adapter<CouponAdapter3.BaoJiaViewHolder> {

    Context conext;
    int postion1;
    CouponEntity couponEntity;
    private OnDataClickListener onDataClickListener;
    public CouponAdapter3(Context conext, CouponEntity couponEntity) {
        this.conext = conext;
        this.couponEntity = couponEntity;
    }

    public interface OnDataClickListener {
        void OnDataClick(int postion, View view);
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(conext).inflate(R.layout.coupon_item, parent, false);
        BaoJiaViewHolder baoJiaViewHolder = new BaoJiaViewHolder(view);
        return baoJiaViewHolder;
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {

        // All text, colour and background values are set again on each bind because a recycled row
        // may last have shown a different coupon.
        holder.youhuiquan_beijing.setBackgroundResource(R.mipmap.yishiyong);
        holder.title.setText(couponEntity.getList().getYishiyong().get(position).getTitle());
        holder.cotent.setText(couponEntity.getList().getYishiyong().get(position).getContent());
        holder.time.setText("有效期至：" + couponEntity.getList().getYishiyong().get(position).getDate());
        // Black is set on the date, amount and rmb texts in every bind, so every bound row shows
        // them in black.
        holder.time.setTextColor(ContextCompat.getColor(conext, R.color.black));
        holder.miame.setTextColor(ContextCompat.getColor(conext, R.color.black));
        holder.rmb.setTextColor(ContextCompat.getColor(conext, R.color.black));
        holder.miame.setText(couponEntity.getList().getYishiyong().get(position).getPrice());
        // The label is hidden but keeps its space in the row, so the layout stays the same as in
        // rows that show it.
        holder.shiyong.setVisibility(View.INVISIBLE);

        // The click goes straight to onDataClickListener with no null check, so a listener has to
        // be registered through setOnDataClickListener before the label can be clicked. The
        // position passed on is fixed at the time the row is bound.
        holder.shiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDataClickListener.OnDataClick(position, holder.shiyong);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of yishiyong; getList() and that list must be non-null, and an
        // empty list leaves the RecyclerView blank.
        return couponEntity.getList().getYishiyong().size();
    }

    public void post() {

    }

    /**
     * Holds the row's views, looked up once per created row, including youhuiquan_rmb, which
     * onBindViewHolder recolours.
     */
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        TextView title, cotent, time, miame, shiyong,rmb;
        LinearLayout youhuiquan_beijing;

        public BaoJiaViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.youhuiquan_title);
            cotent = (TextView) itemView.findViewById(R.id.youhuiquan_cotent);
            time = (TextView) itemView.findViewById(R.id.youhuiquan_time);
            miame = (TextView) itemView.findViewById(R.id.youhuiquan_miane);
            shiyong = (TextView) itemView.findViewById(R.id.youhuiquan_shiyong);
            youhuiquan_beijing = (LinearLayout) itemView.findViewById(R.id.youhuiquan_beijing);
            rmb=(TextView) itemView.findViewById(R.id.youhuiquan_rmb);
        }
    }



}
