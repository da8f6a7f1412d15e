/*
 * Shows images from an array of drawable ids in a RecyclerView, one grid_item1 cell per entry.
 * Each cell's caption comes from the string resource with the same entry name as its image. Clicks
 * reach an optional OnDataClickListener with the cell's current position and view.
 */
package com.tordafen.customer.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordafen.customer.R;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private boolean isCompleteFill = false;
    /**
     * Resource ids of the images. Its length is the item count, and each entry needs a string
     * resource of matching name.
     */
    private int[] imgdata ;
    private Context mContext;
    private LayoutInflater inf;
    public MyAdapter(Context context, int[] str) {
        super();
        this.mContext = context;
        this.imgdata = str;
        inf=LayoutInflater.from(context);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView word;
        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView)view.findViewById(R.id.pic);
            word = (TextView)view.findViewById(R.id.pic_word);
        }
    }
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
    private OnDataClickListener onDataClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inf.inflate(R.layout.grid_item1, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // 如果holder是空，则返回
        if (holder == null)
            return;
        // 如果接口不为空的话，相应接口方法，item点击事件
        if (onDataClickListener != null) {
            // The click handler is attached during binding, so a holder bound while no listener
            // was set gets no handler until it is bound again.
            itemOnClick(holder);
        }
        // For an image whose entry name is, say, pic_a, the caption below is R.string.pic_a. If no
        // such string exists, getIdentifier returns 0 and setText throws
        // Resources.NotFoundException.
        holder.imageView.setBackgroundResource(imgdata[position]);
        // The placeholder image carries the word of its screen: the string named as the image.
        holder.word.setText(mContext.getResources().getIdentifier(
                mContext.getResources().getResourceEntryName(imgdata[position]), "string", mContext.getPackageName()));

    }
    private void itemOnClick(final ViewHolder holder) {
        // 为item设置点击事件，回调点击位置和item view
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击item位置
                int pos = holder.getLayoutPosition();
                onDataClickListener.OnDataClick(pos, holder.itemView);
            }
        });

    }
    @Override
    public int getItemCount() {
        return imgdata.length;
    }

    // 点击事件接口，初始化的适合调用
    public interface OnDataClickListener {
        // 点击事件中将点击位置和当前view返回到接口，以便操作！
        void OnDataClick(int pos, View view);
    }
}
