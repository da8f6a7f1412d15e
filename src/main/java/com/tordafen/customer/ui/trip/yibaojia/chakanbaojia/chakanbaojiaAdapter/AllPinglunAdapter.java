/*
 * Shows every entry of the comment list in a PinglunEntity.ListBean as a row with the user name,
 * xingji, comment time and comment content. The ListBean is kept by reference and read again on
 * each bind and count, so the list's size when the RecyclerView asks sets the row count.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.pinglun.PinglunEntity;

public class AllPinglunAdapter extends RecyclerView.Adapter<AllPinglunAdapter.BaoJiaViewHolder> {
    Context conext;

    PinglunEntity.ListBean baojialist;

    private OnDataClickListener onDataClickListener;
    /**
     * The context is used only to inflate rows. The ListBean and its comment list must be
     * non-null, because getItemCount calls size() on the list without a check.
     */
    public AllPinglunAdapter(Context conext, PinglunEntity.ListBean baojialist) {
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
        // Rows are inflated with no parent, so the layout's root layout parameters are not taken
        // from the RecyclerView.
        return new BaoJiaViewHolder(View.inflate(conext, R.layout.pinglun_layout_item, null));
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // All four fields come from the comment at the same position, which stays in range because
        // getItemCount returns that list's size.
        holder.pinglun_user.setText(baojialist.getData_comment().get(position).getUsername());
        holder.pinglun_xingji.setText(baojialist.getData_comment().get(position).getXingji());
        holder.pinglun_time.setText(baojialist.getData_comment().get(position).getComment_time());
        holder.pinglun_content.setText(baojialist.getData_comment().get(position).getCommentcon() + "星");
    }

    @Override
    public int getItemCount() {
        // The count is read live from the held list, so a change to it shows only after the
        // adapter is notified.
        return baojialist.getData_comment().size();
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
