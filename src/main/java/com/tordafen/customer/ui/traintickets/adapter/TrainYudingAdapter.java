/*
 * Shows a list of strings as RecyclerView rows and reports taps on each row's delete view to an
 * OnDataClickListener. The adapter keeps the list it was given, not a copy, so addData, addDatas
 * and remove change the caller's list too and then notify the view. Taking a row out after a
 * delete tap is left to the listener, through remove.
 */
package com.tordafen.customer.ui.traintickets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;

import java.util.ArrayList;
import java.util.List;

public class TrainYudingAdapter extends RecyclerView.Adapter<TrainYudingAdapter.Myholder>{
    private Context context;
    private List<String> datas;
    /**
     * Selection lists handed out by getSeletorData and getSeletorDataPos; both getters return
     * these same list objects, not copies.
     */
    private List<Integer> seletor ;
    private List<String> seletorString = new ArrayList<>();
    private OnDataClickListener onDataClickListener;
    public TrainYudingAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
        seletor = new ArrayList<Integer>();
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
    public void addData(String data) {

        // Appends at the end, so the inserted index is the new size minus one.
        datas.add(datas.size(), data);
        notifyItemInserted(datas.size() - 1);
    }
    public void addDatas(List<String> addDatas) {

        datas.addAll(datas.size(), addDatas);
        // The range start is computed after the add: with 3 rows present and 2 added the size
        // becomes 5, so rows 3 and 4 are announced.
        notifyItemRangeInserted(datas.size() - addDatas.size(), addDatas.size());
    }
    @Override
    public TrainYudingAdapter.Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.recyclerview_item,parent,false);
        return new Myholder(view);
    }



    class Myholder extends  RecyclerView.ViewHolder{
        @BindView(R.id.yuding_del_item)
        TextView yudingDelItem;
        @BindView(R.id.train_name_item)
        TextView trainNameItem;
        @BindView(R.id.train_type_item)
        TextView trainTypeItem;
        @BindView(R.id.train_num_item)
        TextView trainNumItem;

        public  Myholder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Only the name view gets text here; the type and number views are not set by this
        // adapter.
        holder.trainNameItem.setText(datas.get(position));
        holder.yudingDelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position this row had when it was bound, together with
                // the delete view that was tapped.
                onDataClickListener.OnDataClick(position,holder.yudingDelItem);
            }
        });
    }

    public List<String> getSeletorData()
    {
        return seletorString;
    }
    public List<Integer> getSeletorDataPos() { return seletor;}
    @Override
    public int getItemCount() {
        return datas.size();
    }
    public interface OnDataClickListener {
        void OnDataClick(int position, View view);
    }
    /**
     * Removes the row from the shared list and refreshes the view; position must be a valid index
     * or List.remove throws.
     */
    public void remove(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }
}
