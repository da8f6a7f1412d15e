/*
 * Lists the coupons in the weishiyong list of a CouponEntity, one coupon_item row for each. When
 * CouponActivity.price is not zero, each row shows a tappable label. A tap parses that coupon's
 * price text and compares it with CouponActivity.price. If the coupon fits, its value and id go
 * into this class's static fields, AlipayActivity is started with the order number and price held
 * in AlipayActivity's static fields, and the host activity is finished. Otherwise a toast says the
 * coupon cannot be used.
 */
package com.tordafen.customer.ui.coupon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.coupon.CouponEntity;
import com.tordafen.customer.ui.alipay.AlipayActivity;
import com.tordafen.customer.ui.amap.route.util.ToastUtil;
import com.tordafen.customer.ui.coupon.CouponActivity;

public class CouponAdapter1 extends RecyclerView.Adapter<CouponAdapter1.BaoJiaViewHolder> {

    Context conext;
    int index=0;
    CouponEntity couponEntity;
    private OnDataClickListener onDataClickListener;
    /**
     * price1 and id are static, so they belong to the class rather than to any one adapter and
     * outlive it. They are written only when a coupon is accepted in the click handler below.
     */
    public static double price1;
    public static String id="";
    public CouponAdapter1(Context conext, CouponEntity couponEntity) {
        this.conext = conext;
        this.couponEntity = couponEntity;

    }

    //自定义接口OnDataClickListener，在CouponAdapter里面定义接口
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
        // Every bind sets the background and all four texts from the item at this position, so a
        // recycled row never keeps text from a row it showed earlier.
        holder.youhuiquan_beijing.setBackgroundResource(R.mipmap.weishiyong);
        holder.title.setText(couponEntity.getList().getWeishiyong().get(position).getTitle());
        holder.cotent.setText(couponEntity.getList().getWeishiyong().get(position).getContent());
        holder.time.setText("有效期至：" + couponEntity.getList().getWeishiyong().get(position).getDate());
        holder.miame.setText(couponEntity.getList().getWeishiyong().get(position).getPrice());

        // The label's visibility is set in both branches because rows are reused. A row once bound
        // with a non-zero price would otherwise stay visible after the price drops to zero.
        if(CouponActivity.price!=0){
            holder.shiyong.setVisibility(View.VISIBLE);
            holder.shiyong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The price text is parsed only when the user taps, not when the row is bound;
                    // for example "20" becomes 20.0. Text that is not a number makes parseDouble
                    // throw at the moment of the tap.
                    double price=Double.parseDouble(couponEntity.getList().getWeishiyong().get(position).getPrice());
                    Log.d("优惠",""+price);
                    // A coupon is accepted, and kept as the chosen one, only when its value does not
                    // exceed CouponActivity.price; for example 50 against a price of 30 shows the toast.
                    if(CouponActivity.price>=price){
                        // The chosen value and id are stored before the payment screen is started,
                        // so they are already in place when it opens.
                        price1=price;
                        id= couponEntity.getList().getWeishiyong().get(position).getId();
                        Intent intent=new Intent(conext, AlipayActivity.class);
                        intent.putExtra("ordernumber",AlipayActivity.ordernumberali);
                        intent.putExtra("price",AlipayActivity.priceali);
                        conext.startActivity(intent);
                        // Only an Activity context can be finished, so for any other context the
                        // payment screen is started and nothing is closed.
                        if (Activity.class.isInstance(conext)) {
                            Activity activity = (Activity) conext;
                            activity.finish();
                        }
                    } else {
                            ToastUtil.show(conext, "该优惠券不可使用");
                    }

                }
            });
        }else {
            holder.shiyong.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the weishiyong list, so getList() and that list must both
        // be non-null whenever the RecyclerView asks for the count.
        return couponEntity.getList().getWeishiyong().size();
    }

    public void post() {

    }

    /**
     * Looks up the row's child views once, when the row is created, so that onBindViewHolder only
     * sets values and never searches the view tree.
     */
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        TextView title, cotent, time, miame, shiyong;
        LinearLayout youhuiquan_beijing;

        public BaoJiaViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.youhuiquan_title);
            cotent = (TextView) itemView.findViewById(R.id.youhuiquan_cotent);
            time = (TextView) itemView.findViewById(R.id.youhuiquan_time);
            miame = (TextView) itemView.findViewById(R.id.youhuiquan_miane);
            shiyong = (TextView) itemView.findViewById(R.id.youhuiquan_shiyong);
            youhuiquan_beijing = (LinearLayout) itemView.findViewById(R.id.youhuiquan_beijing);
        }
    }



}
