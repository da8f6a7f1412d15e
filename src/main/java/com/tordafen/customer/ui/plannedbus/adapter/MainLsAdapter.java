/*
 * Fills a ListView with one row per PalnneBusEntity.ListBean: a circle-cropped, lightly blurred
 * vehicle photo, group, driver, vehicle type, plate, seat count and feature text. getView reuses
 * recycled rows through a Holder stored as the view tag, so the findViewById lookups run only when
 * a row is first inflated. The photo URL prefix depends on the bean's source field, and images are
 * never cached in memory or on disk. A tap on a row's freeday_tv is passed, with the row position,
 * to the listener set through setOnDataClickListener.
 */
package com.tordafen.customer.ui.plannedbus.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.tordafen.customer.R;
import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;
import com.tordafen.customer.ui.trip.yibaojia.adapter.BaoJiaAdapter;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MainLsAdapter extends BaseAdapter {
    /**
     * Typed as BaoJiaAdapter's listener, not the nested interface below; only OnDataClick1 is
     * called here, from the freeday_tv click.
     */
    private BaoJiaAdapter.OnDataClickListener onDataClickListener;
    private Context context;
   /**
    * Must be non-null before the ListView asks for its count, since getCount dereferences it
    * directly.
    */
   private ArrayList<PalnneBusEntity.ListBean> listBeanList;

    /**
     * Swaps the list without calling notifyDataSetChanged, so the caller has to notify before the
     * ListView shows the new rows.
     */
    public void setListBeanList(ArrayList<PalnneBusEntity.ListBean> listBeanList) {
        this.listBeanList = listBeanList;
    }

    public void setOnDataClickListener(BaoJiaAdapter.OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    public MainLsAdapter(Context context, ArrayList<PalnneBusEntity.ListBean> listBeanList) {
        this.context=context;
        this.listBeanList = listBeanList;


    }

    /**
     * Reads the size on every call, so the count follows any change to the shared list once the
     * adapter is notified.
     */
    @Override
    public int getCount() {
        return listBeanList.size();
    }

    @Override
    public Object getItem(int i) {

        return listBeanList.get(i);
    }

    /**
     * The position doubles as the id, so ids are not stable if the list is reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The Holder is created only for a new row; a recycled convertView brings back its Holder
     * through getTag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder finalHolder;
        Holder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(context, R.layout.adapter_main_ls, null);
            holder.img = (ImageView) view.findViewById(R.id.adapter_img);
            holder.gs = (TextView) view.findViewById(R.id.adapter_car_gs);
            holder.sj = (TextView) view.findViewById(R.id.adapter_car_sj);
            holder.phone = (TextView) view.findViewById(R.id.adapter_car_phone);
            holder.type = (TextView) view.findViewById(R.id.adapter_car_type);
            holder.cph = (TextView) view.findViewById(R.id.adapter_car_cph);
            holder.zuoweishu = (TextView) view.findViewById(R.id.adapter_car_carzuo);
            holder.feature = (TextView) view.findViewById(R.id.adapter_car_feature);
            holder.freeday_tv = (TextView)view.findViewById(R.id.freeday_tv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }





        // Source "1" selects the wx/ path; any other value uses the site root. Each bean needs a
        // non-null source, or equals throws.
        if (listBeanList.get(position).getSource().equals("1")) {
            // skipMemoryCache and DiskCacheStrategy.NONE make every bind download the photo again.
            // The blur radius 1 is applied before the circle crop.
            Glide.with(context).load("http://www.tordafen.com/wx/" +listBeanList.get(position).getTpzs())
                    .placeholder(R.mipmap.morentu)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .bitmapTransform(new BlurTransformation(context,1), new CropCircleTransformation(context))
                    .into(new GlideDrawableImageViewTarget(holder.img) {
                        // Logs the 1-based row number once the image is ready, e.g. position 0
                        // logs "1".
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);

                            Log.d("-------------------+",""+(position+1));
                        }
                    });
        }else {
            Glide.with(context).load("http://www.tordafen.com/" +listBeanList.get(position).getTpzs())
                    .placeholder(R.mipmap.morentu)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .bitmapTransform(new BlurTransformation(context,1), new CropCircleTransformation(context))
                    .into(new GlideDrawableImageViewTarget(holder.img) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);

                            Log.d("-------------------+",""+(position+1));
                        }
                    });

        }
            holder.gs.setText(listBeanList.get(position).getGroupname());

        holder.sj.setText(listBeanList.get(position).getSjname());
        // The driver's phone is always shown masked, whatever the bean holds.
        holder.phone.setText("****");
        holder.type.setText(listBeanList.get(position).getType());
        holder.cph.setText(listBeanList.get(position).getCph());
        holder.zuoweishu.setText(listBeanList.get(position).getSeating());//座位数
        holder.feature.setText(listBeanList.get(position).getFeature());
        // An anonymous class can only capture a final local, and holder is reassigned above, so
        // the final copy is what the click handler sees.
        finalHolder = holder;
        // Each bind replaces the listener, so a recycled row reports its current position, not the
        // one it was created for. The listener must be set before the first tap, as onClick calls
        // it without a null check.
        holder.freeday_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDataClickListener.OnDataClick1(position,finalHolder.freeday_tv);
            }
        });
        return view;
    }

    public class Holder {
        public ImageView img;
        public TextView gs;//公司
        public TextView sj;//司机
        public TextView phone;//手机
        public TextView type;//车型
        public TextView cph;//车牌号
        public TextView zuoweishu;//座位数
        public TextView feature;
        public TextView freeday_tv;

    }

    /**
     * Two callback shapes: one with a position, view and id string, one with only a position and
     * view.
     */
    public  interface OnDataClickListener {
        void OnDataClick(int i, View v,String id);
        void OnDataClick1(int i, View v);
    }



}
