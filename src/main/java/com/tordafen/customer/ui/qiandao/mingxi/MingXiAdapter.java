/*
 * RecyclerView adapter that shows one row for each entry of the entity's cowbi_history list, with
 * that entry's content and time in two TextViews. The row count and each bound row read the same
 * list. The entity, its list and cowbi_history must therefore be non-null when the adapter is
 * attached.
 */
package com.tordafen.customer.ui.qiandao.mingxi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;

public class MingXiAdapter extends RecyclerView.Adapter<MingXiAdapter.plannebusViewHolder> {

    private Context context;
    private QidadaojiluEntity qidadaojiluEntity;
    private OnDataClickListener onDataClickListener;
    public MingXiAdapter(Context context, QidadaojiluEntity qidadaojiluEntity) {
        this.context = context;
        this.qidadaojiluEntity=qidadaojiluEntity;
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
    @Override
    public plannebusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mingxi_item, parent, false);
        return new plannebusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(plannebusViewHolder holder, int position) {
        // position indexes cowbi_history directly. It stays in range only while the list keeps the
        // size that getItemCount reported.
        holder.mingxi_content.setText(qidadaojiluEntity.getList().getCowbi_history().get(position).getContent());
        holder.mingxi_time.setText(qidadaojiluEntity.getList().getCowbi_history().get(position).getTime());

    }

    @Override
    public int getItemCount() {
        // An empty cowbi_history yields zero rows.
        return qidadaojiluEntity.getList().getCowbi_history().size();
    }

    public interface OnDataClickListener {
        void OnDataClick(int position, View view );
    }

    /**
     * Holds the two TextViews of mingxi_item, found once per row view, so binding a row does not
     * look them up again.
     */
    public class plannebusViewHolder extends RecyclerView.ViewHolder{
        TextView mingxi_content,mingxi_time;
        public plannebusViewHolder(View itemView) {
            super(itemView);
            mingxi_content= (TextView) itemView.findViewById(R.id.mingxi_content);
            mingxi_time= (TextView) itemView.findViewById(R.id.mingxi_time);


        }
    }
}
