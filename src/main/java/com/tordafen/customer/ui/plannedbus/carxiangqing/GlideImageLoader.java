package com.tordafen.customer.ui.plannedbus.carxiangqing;

/**
 * The car gallery's banner loader: the app's banner loader (Glide).
 */
public class GlideImageLoader extends com.tordafen.customer.utils.ImageLoader.GlideImageLoader {
}
