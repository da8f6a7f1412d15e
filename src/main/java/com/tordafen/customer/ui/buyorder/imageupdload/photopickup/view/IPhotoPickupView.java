/*
 * Callbacks a photo picker view receives: a folder refresh finishing with the folder name and a
 * map of image properties, plus large or thumbnail bitmaps ready for a caller-supplied tag.
 */
package com.tordafen.customer.ui.buyorder.imageupdload.photopickup.view;

import android.graphics.Bitmap;

import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.util.MediaUtils;

import java.util.HashMap;

/**
 * 图片拾取回调
 */
public interface IPhotoPickupView {
	void onRefreshComplete(String currentFolderName, HashMap<String, MediaUtils.ImageProperty> allItemsInFolder);
	void onLargeBitmapReady(Object tag, MediaUtils.ImageProperty image, Bitmap bitmap);
	void onThumbnailBitmapReady(Object tag, MediaUtils.ImageProperty image, Bitmap bitmap);
}
