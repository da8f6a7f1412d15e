/*
 * Shows at most the first two comments of a BaojiaxiangqingEntity's comment list as preview rows,
 * each with the user name, xingji, time and content. The entity is held by reference and read on
 * every bind and count, so getList() and its comment list must be non-null whenever the
 * RecyclerView asks.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.baojiaxiangqing.BaojiaxiangqingEntity;

public class PinglunAdapter extends RecyclerView.Adapter<PinglunAdapter.BaoJiaViewHolder> {
    Context conext;

    BaojiaxiangqingEntity baojialist;

    private OnDataClickListener onDataClickListener;
    public PinglunAdapter(Context conext, BaojiaxiangqingEntity baojialist) {
        this.conext = conext;
        this.baojialist = baojialist;
    }

    public interface OnDataClickListener {
        void OnDataClick(int position, View v,String orderid);
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with no parent, so the layout's root layout parameters are not applied
        // from the list.
        return new BaoJiaViewHolder(View.inflate(conext, R.layout.pinglun_layout_item, null));
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // Positions run only up to 1 because of the cap in getItemCount, so only the first two
        // comments are ever read.
        holder.pinglun_user.setText(baojialist.getList().getData_comment().get(position).getUsername());
        holder.pinglun_xingji.setText(baojialist.getList().getData_comment().get(position).getXingji());
        holder.pinglun_time.setText(baojialist.getList().getData_comment().get(position).getComment_time());
        holder.pinglun_content.setText(baojialist.getList().getData_comment().get(position).getCommentcon() + "星");
    }

    @Override
    public int getItemCount() {
        // The count is the list size capped at 2: 0 comments give 0 rows, 1 gives 1, and 5 give 2.
        // The first two branches return the same value, the size itself.
        if(baojialist.getList().getData_comment().size() == 0){
            return baojialist.getList().getData_comment().size();
        }else if(baojialist.getList().getData_comment().size() < 2){
            return baojialist.getList().getData_comment().size();
        }else {
            return 2;
        }

    }
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        TextView pinglun_user,pinglun_xingji,pinglun_time,pinglun_content;
        public BaoJiaViewHolder(View itemView) {
            super(itemView);
            pinglun_user = (TextView) itemView.findViewById(R.id.pinglun_user);
            pinglun_xingji = (TextView) itemView.findViewById(R.id.pinglun_xingji);
            pinglun_time = (TextView) itemView.findViewById(R.id.pinglun_time);
            pinglun_content = (TextView) itemView.findViewById(R.id._pinglun_pinglun);
        }
    }


}
