/*
 * Binds each fleet quote of a ChaKanBaoJiaEntity to a chakanbaojia_layout row with the company
 * name, a description and a price split into stacked lines, the 优选 and 推荐 tags, and a countdown.
 * The details link passes the row position, the item view and the quote's bj_id to the listener.
 * That listener has to be set through setOnDataClickListener before a link is tapped, because the
 * click handler calls it directly.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;

/**
 * Lists the quotes in getFleetQuotes() of the entity, with a countdown and a details link on each
 * row.
 */
public class ChaKanBaoJiaAdapter extends RecyclerView.Adapter<ChaKanBaoJiaAdapter.BaoJiaViewHolder> {
    Context conext;

    ChaKanBaoJiaEntity baojialist;

    private OnDataClickListener onDataClickListener;
    public ChaKanBaoJiaAdapter(Context conext, ChaKanBaoJiaEntity baojialist) {
        this.conext = conext;
        this.baojialist = baojialist;
    }

    public interface OnDataClickListener {
        void OnDataClick(int position, View v,String bj_id);
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaoJiaViewHolder(View.inflate(conext, R.layout.chakanbaojia_layout, null));
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {

        // Each comma in bjsm becomes a colon and a blank line, and one more colon is added at the
        // end, so every label ends in a colon; for example "A,B" becomes "A:\n\nB:".
        String s = baojialist.getList().getFleetQuotes().get(position).getBjsm().replace(",", ":\n\n");
        String newS = s + ":";
        holder.bj_compname.setText(baojialist.getList().getFleetQuotes().get(position).getBj_compname());
        holder.xiangqing_tv.setText("查看详情");
        // Prices are split on the same commas but get no colon, so price line i sits beside label
        // i; for example "100,200" becomes "100\n\n200".
        String nes = baojialist.getList().getFleetQuotes().get(position).getBj_price().replace(",","\n\n");
        holder.bus_baojia.setText(newS);
        holder.jiage_baojia.setText(nes);
        // Both tag views are set in each branch, and are emptied when the flag is not "1", so a
        // recycled row never keeps an earlier quote's tag. Because equals is called on the value,
        // getGreat and getCommend must not return null.
        if(baojialist.getList().getFleetQuotes().get(position).getGreat().equals("1")){
            holder.youxuan.setText("优选");
        }else {
            holder.youxuan.setText("");
        }
        if(baojialist.getList().getFleetQuotes().get(position).getCommend().equals("1")){
            holder.tuijian.setText("推荐");
        }else {
            holder.tuijian.setText("");
        }
        // The countdown restarts from this value every time the row is bound, so a row scrolled
        // out and back shows its timer from the start again.
        long second = baojialist.getList().getFleetQuotes().get(position).getCountdown();
        Log.d("我的时间", second + "");
        holder.mCvCountdownViewTest4.start(second * 24 * 1000); // 毫秒
        holder.xiangqing_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the bj_id is read from the
                // entity again when the click happens.
                onDataClickListener.OnDataClick(position, holder.itemView,baojialist.getList().getFleetQuotes().get(position).getBj_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the fleet quote list.
        return baojialist.getList().getFleetQuotes().size();
    }
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        TextView bj_compname,xiangqing_tv,bus_baojia,jiage_baojia,youxuan,tuijian, yuliutime;

        CountdownView mCvCountdownViewTest4;
        public BaoJiaViewHolder(View itemView) {
            super(itemView);
            bj_compname = (TextView) itemView.findViewById(R.id.bj_compname);
            xiangqing_tv = (TextView) itemView.findViewById(R.id.xiangqing_tv);
            bus_baojia = (TextView) itemView.findViewById(R.id.bus_baojia);
            jiage_baojia = (TextView) itemView.findViewById(R.id.jiage_baojia);
            youxuan = (TextView) itemView.findViewById(R.id.youxuan);
            tuijian = (TextView) itemView.findViewById(R.id.tuijian);
            mCvCountdownViewTest4 = (CountdownView) itemView.findViewById(R.id.cv_countdownViewTest4);
        }
    }


}
