/*
 * Turns one AllFleetEntity into list rows. Each row shows an image loaded from a host prefix plus
 * the item's groupcdfm path, and the item's company name. The row count is the size of the
 * entity's list. A tap reports the position, the row view and that item's car id to the listener.
 * That listener is called without a null check, so setOnDataClickListener has to run before rows
 * can be tapped.
 */
package com.tordafen.customer.ui.fleet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tordafen.customer.R;
import com.tordafen.customer.entity.fleet.AllFleetEntity;

/**
 * 功能：车队大厅数据适配器
 */

public class AllFleetAdapter extends RecyclerView.Adapter<AllFleetAdapter.allfleetViewHolder> {

    private Context context;
    /**
     * The entity is read on every bind and count, so changes to its list show up after
     * notifyDataSetChanged.
     */
    private AllFleetEntity allFleetEntity;

    public AllFleetAdapter(Context context, AllFleetEntity allFleetEntity) {
        this.context = context;
        this.allFleetEntity = allFleetEntity;
    }



    private OnDataClickListener onDataClickListener;

    public interface OnDataClickListener {
        /**
         * carid is the tapped item's getCarid value.
         */
        void OnDataClick(int position, View view, String carid);
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    /**
     * 列表的ViewHolder，主要用于加载列表的item数据，item的结构请参见allfleet_adapter.xml
     */
    public class allfleetViewHolder extends RecyclerView.ViewHolder {
        ImageView chedui_img;
        TextView gongsiming;


        public allfleetViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so rebinding a recycled row does not search
            // the view tree again.
            chedui_img = (ImageView) itemView.findViewById(R.id.chedui_img);
            gongsiming = (TextView) itemView.findViewById(R.id.gongsiming);


        }
    }

    @Override
    public allfleetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, View.inflate does not apply the XML root's layout params from the
        // RecyclerView.
        return new allfleetViewHolder(View.inflate(context, R.layout.allfleet_adapter, null));
    }

    /**
     * 绑定界面与数据
     *
     * @param holder
     * @param position
     */

    @Override
    public void onBindViewHolder(final allfleetViewHolder holder, final int position) {
        // 加载图片
        ImageLoader.getInstance().displayImage("http://www.coachhire.example/wx/"+allFleetEntity.getList().get(position).getGroupcdfm(), holder.chedui_img);

        //加载名称
        holder.gongsiming.setText(allFleetEntity.getList().get(position).getCompname());
        //添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener replaces the old one on every bind, so the position reported is
                // the one from the latest binding of this holder.
                onDataClickListener.OnDataClick(position, holder.itemView,allFleetEntity.getList().get(position).getCarid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return allFleetEntity.getList().size();
    }


}
