/*
 * Lists the products of the get家电() group inside a ShopEntity, one row per entry, using the same
 * shop_item_layout as the other shop adapters. Each row shows a blurred, circle-cropped image, the
 * title, and the rmb and nrb values. Tapping a row hands its position and view to the registered
 * OnDataClickListener. The entity is held by reference, and the row count is read from it each
 * time it is asked for.
 */
package com.tordafen.customer.ui.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tordafen.customer.R;
import com.tordafen.customer.entity.shopentity.ShopEntity;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ShopHouseholdAdapter extends RecyclerView.Adapter<ShopHouseholdAdapter.shoppingViewHolder> {
    private Context context;
    ShopEntity shopEntities;
    Gson gson;
    private OnDataClickListener onDataClickListener;

    public ShopHouseholdAdapter(Context context, ShopEntity shopEntities) {
        this.context = context;
        this.shopEntities = shopEntities;
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }


    @Override
    public shoppingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_item_layout, parent, false);
        shoppingViewHolder holder = new shoppingViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final shoppingViewHolder holder, final int position) {
        // Uses the entry's second top image (index 1), so every entry needs at least two top
        // images or get(1) throws; the path is prefixed with the fixed host. The radius-1 blur is
        // applied before the circle crop, and neither memory nor disk cache is used, so each bind
        // loads the image again.
        Glide.with(context).load("http://www.shop.example/" + shopEntities.getList().get家电().get(position).getTop_images().get(1))
                .placeholder(R.mipmap.default_error)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .bitmapTransform(new BlurTransformation(context, 1), new CropCircleTransformation(context))
                .into(holder.shopimg);
        holder.shop_title.setText(shopEntities.getList().get家电().get(position).getTitle());
        holder.shoprbm.setText(shopEntities.getList().get家电().get(position).getRmb());
        holder.shopnrb.setText(shopEntities.getList().get家电().get(position).getNrb());
        // setOnDataClickListener must be called before any tap, since the handler invokes the
        // listener directly; the position sent is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDataClickListener.OnDataClick(position, holder.itemView);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Needs the get家电() list to exist; when it is empty the adapter shows no rows.
        return shopEntities.getList().get家电().size();
    }

    public class shoppingViewHolder extends RecyclerView.ViewHolder {

        TextView shop_title, shoprbm, shopnrb;
        ImageView shopimg;

        /**
         * Looks up the four row views once per inflated layout so that later binds reuse them.
         */
        public shoppingViewHolder(View itemView) {
            super(itemView);
            shopimg = (ImageView) itemView.findViewById(R.id.shopimg);
            shop_title = (TextView) itemView.findViewById(R.id.shop_title);
            shoprbm = (TextView) itemView.findViewById(R.id.shop_rmb);
            shopnrb = (TextView) itemView.findViewById(R.id.shop_nmb);
        }
    }

    public interface OnDataClickListener {
        void OnDataClick(int data, View view);
    }
}
