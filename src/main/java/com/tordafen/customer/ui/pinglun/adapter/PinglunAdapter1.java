/*
 * Adapts one PinglunEntity to a RecyclerView, with one row per element of its
 * getList().getData_comment() list. getItemCount reads that list's size, and onBindViewHolder
 * copies four fields of the element at the bound position into the row's TextViews. Each
 * BaoJiaViewHolder looks up those TextViews once, when it is created.
 */
package com.tordafen.customer.ui.pinglun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.pinglun.PinglunEntity;

public class PinglunAdapter1 extends RecyclerView.Adapter<PinglunAdapter1.BaoJiaViewHolder>{

    Context conext;
    PinglunEntity baojialist;
    public PinglunAdapter1(Context conext, PinglunEntity baojialist) {
        this.conext = conext;
        this.baojialist = baojialist;

    }
    private OnDataClickListener onDataClickListener;
    public void setOnDataClickListener(OnDataClickListener onDataClickListener){
        this.onDataClickListener=onDataClickListener;
    }
    public interface OnDataClickListener{
        void OnDataClick(int position,View view,String data);
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null root drops the layout parameters declared on the item layout's
        // root, so the row gets the default ones from the RecyclerView's layout manager.
        return new BaoJiaViewHolder(View.inflate(conext,R.layout.pinglun_layout_item,null));

    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder,final int position) {
        // Each line fetches the element at position afresh from the same list whose size
        // getItemCount reported, so position stays within its bounds.
        holder.pinglun_user.setText(baojialist.getList().getData_comment().get(position).getUsername());
        holder.pinglun_xingji.setText(baojialist.getList().getData_comment().get(position).getXingji());
        holder.pinglun_time.setText(baojialist.getList().getData_comment().get(position).getComment_time());
        holder.pinglun_content.setText(baojialist.getList().getData_comment().get(position).getCommentcon()+"星");

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the entity, its list or the comment list is null, because
        // each step is dereferenced without a check.
        return baojialist.getList().getData_comment().size();
    }

    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {

        TextView pinglun_user,pinglun_xingji,pinglun_time,pinglun_content;
        /**
         * Finds the four TextViews once per holder, so rebinding a recycled row only calls
         * setText; the content view comes from the _pinglun_pinglun id.
         */
        public BaoJiaViewHolder(View view) {
            super(view);
            pinglun_user = (TextView) view.findViewById(R.id.pinglun_user);
            pinglun_xingji = (TextView) view.findViewById(R.id.pinglun_xingji);
            pinglun_time = (TextView) view.findViewById(R.id.pinglun_time);
            pinglun_content = (TextView) view.findViewById(R.id._pinglun_pinglun);
        }
    }

}
