/*
 * Adapter that shows one image per URL string in list, in the order given. The list is kept by
 * reference, so the row count follows its current size on every getItemCount call.
 */
package com.tordafen.customer.ui.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordafen.customer.R;

import java.util.List;

public class ShopimgAdapter extends RecyclerView.Adapter<ShopimgAdapter.shoppingViewHolder> {
    private Context context;
    List<String> list;
    private OnDataClickListener onDataClickListener;

    public ShopimgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public shoppingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopimg_item, parent, false);
        shoppingViewHolder holder = new shoppingViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(shoppingViewHolder holder, int position) {

        // Each bind fetches the image anew. The memory cache is skipped and nothing goes to disk,
        // so scrolling back to a row reloads its image while the placeholder shows.
        Glide.with(context).load(list.get(position))
                .placeholder(R.mipmap.default_error)
                .clone()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.shopimg);
    }
    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return list.size();
    }

    /**
     * Finds the ImageView once per inflated row so that later binds reuse it.
     */
    public class shoppingViewHolder extends RecyclerView.ViewHolder {
        ImageView shopimg;
        public shoppingViewHolder(View itemView) {
            super(itemView);
            shopimg=(ImageView)itemView.findViewById(R.id.xiangqing_img);
        }
    }

    public interface OnDataClickListener {

        void OnDataClick(int data, View view);

    }
}
