package com.tordafen.customer.ui.buyorder.imageupdload.photopickup.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.view.IPhotoPickupView;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The phone's pictures for the photo picker: the list of a folder's pictures from the media store,
 * and pictures decoded small (thumbnails) or screen-sized, all read off the main thread and handed
 * to an IPhotoPickupView on the main thread.
 */
public class MediaUtils {

    /** The folder name that stands for the pictures of all folders. */
    public static final String ALL_FOLDERS = "所有图片";
    /** The longest side of a thumbnail, in pixels. */
    public static final int THUMBNAIL_SIZE = 200;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * One picture on the phone.
     */
    public static class ImageProperty implements Serializable {
        /** The picture file's full path. */
        public String fullPath;
        /** The name of the folder that holds it. */
        public String folderName;
        /** When it was added to the media store, in seconds. */
        public long dateAdded;

        public ImageProperty(String fullPath, String folderName, long dateAdded) {
            this.fullPath = fullPath;
            this.folderName = folderName;
            this.dateAdded = dateAdded;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ImageProperty && fullPath != null && fullPath.equals(((ImageProperty) o).fullPath);
        }

        @Override
        public int hashCode() {
            return fullPath == null ? 0 : fullPath.hashCode();
        }
    }

    /**
     * Reads the pictures of the folder (ALL_FOLDERS or null: every folder) and hands them, keyed by
     * path, to view.onRefreshComplete.
     */
    public static void refresh(Context context, final String folderName, final IPhotoPickupView view) {
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final HashMap<String, ImageProperty> items = queryImages(appContext, folderName);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onRefreshComplete(folderName == null ? ALL_FOLDERS : folderName, items);
                    }
                });
            }
        }).start();
    }

    /**
     * The pictures of the media store in one folder (ALL_FOLDERS or null: all), keyed by path.
     */
    public static HashMap<String, ImageProperty> queryImages(Context context, String folderName) {
        HashMap<String, ImageProperty> items = new HashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        String selection = null;
        String[] args = null;
        if (folderName != null && !ALL_FOLDERS.equals(folderName)) {
            selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
            args = new String[]{folderName};
        }
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    items.put(path, new ImageProperty(path, cursor.getString(1), cursor.getLong(2)));
                }
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /**
     * Decodes the picture at most THUMBNAIL_SIZE on its longer side and hands it to
     * view.onThumbnailBitmapReady with the tag (e.g. the cell that asked for it).
     */
    public static void loadThumbnail(final Object tag, final ImageProperty image, final IPhotoPickupView view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeSampledBitmap(image.fullPath, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onThumbnailBitmapReady(tag, image, bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * Decodes the picture no larger than the screen and hands it to view.onLargeBitmapReady.
     */
    public static void loadLargeBitmap(Context context, final Object tag, final ImageProperty image,
                                       final IPhotoPickupView view) {
        final int width = context.getResources().getDisplayMetrics().widthPixels;
        final int height = context.getResources().getDisplayMetrics().heightPixels;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeSampledBitmap(image.fullPath, width, height);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onLargeBitmapReady(tag, image, bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * The picture decoded at the largest power-of-two reduction that still covers reqWidth×reqHeight;
     * null when the file is no picture.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
