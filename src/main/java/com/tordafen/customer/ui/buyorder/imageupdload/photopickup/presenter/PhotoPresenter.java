package com.tordafen.customer.ui.buyorder.imageupdload.photopickup.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.util.MediaUtils;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.view.PhotoPickupActivity;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.widget.SimpleGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos a form sends (at most MAX_COUNT): shows them as thumbnails in a SimpleGrid, followed
 * by a "+" cell while there is room. "+" opens PhotoPickupActivity to choose
 * (startActivityForResult, REQUEST_PICK); a thumbnail opens it to look at the chosen photos, where
 * they can be put back (REQUEST_LOOK). The activity hands both results to pickPhotoResult and
 * lookImageResult.
 * PhotoPickupActivity gets EXTRA_MAX_COUNT (int), EXTRA_SELECTED (the chosen photos, an
 * ArrayList of MediaUtils.ImageProperty) and, when looking, EXTRA_LOOK_INDEX (int, the photo
 * tapped); its result is the whole new choice, read with PhotoPickupActivity.getSelectedImgPros.
 */
public class PhotoPresenter {

    public static final int MAX_COUNT = 3;
    public static final int REQUEST_PICK = 43009;
    public static final int REQUEST_LOOK = 289;
    public static final String EXTRA_MAX_COUNT = "max_count";
    public static final String EXTRA_SELECTED = "selected_images";
    public static final String EXTRA_LOOK_INDEX = "look_index";

    private final Activity activity;
    /** What the photos are for (e.g. "feedback"); the tag of this presenter's thumbnail cells. */
    private final String tag;
    private final ArrayList<MediaUtils.ImageProperty> selectedList = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SimpleGrid grid;

    public PhotoPresenter(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public void initView(SimpleGrid grid) {
        this.grid = grid;
    }

    public List<MediaUtils.ImageProperty> getSelectedList() {
        return selectedList;
    }

    /**
     * Redraws the grid: a thumbnail per chosen photo, then "+" while fewer than MAX_COUNT.
     */
    public void updateImgGrid() {
        grid.removeAllViews();
        for (int i = 0; i < selectedList.size(); i++) {
            final int index = i;
            final ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.drawable.photo_presenter_add_bg);
            imageView.setTag(tag + index);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = pickerIntent();
                    intent.putExtra(EXTRA_LOOK_INDEX, index);
                    activity.startActivityForResult(intent, REQUEST_LOOK);
                }
            });
            grid.addView(imageView);
            loadThumbnail(imageView, selectedList.get(i));
        }
        if (selectedList.size() < MAX_COUNT) {
            TextView add = new TextView(activity);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.parseColor("#999999"));
            add.setGravity(Gravity.CENTER);
            add.setBackgroundResource(R.drawable.photo_presenter_add_bg);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivityForResult(pickerIntent(), REQUEST_PICK);
                }
            });
            grid.addView(add);
        }
    }

    private Intent pickerIntent() {
        Intent intent = new Intent(activity, PhotoPickupActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, MAX_COUNT);
        intent.putExtra(EXTRA_SELECTED, new ArrayList<>(selectedList));
        return intent;
    }

    private void loadThumbnail(final ImageView imageView, final MediaUtils.ImageProperty image) {
        final Object cellTag = imageView.getTag();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = MediaUtils.decodeSampledBitmap(image.fullPath,
                        MediaUtils.THUMBNAIL_SIZE, MediaUtils.THUMBNAIL_SIZE);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The grid may have been redrawn meanwhile.
                        if (cellTag.equals(imageView.getTag()) && imageView.getParent() != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The choice made in the picker replaces the old one (at most MAX_COUNT kept).
     */
    public void pickPhotoResult(Intent data) {
        setSelected(PhotoPickupActivity.getSelectedImgPros(data));
    }

    /**
     * The photos still chosen after looking at them.
     */
    public void lookImageResult(Intent data) {
        setSelected(PhotoPickupActivity.getSelectedImgPros(data));
    }

    private void setSelected(List<MediaUtils.ImageProperty> images) {
        selectedList.clear();
        if (images != null) {
            for (MediaUtils.ImageProperty image : images) {
                if (selectedList.size() < MAX_COUNT) {
                    selectedList.add(image);
                }
            }
        }
        updateImgGrid();
    }
}
