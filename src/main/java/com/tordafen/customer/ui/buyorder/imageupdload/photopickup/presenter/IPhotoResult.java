package com.tordafen.customer.ui.buyorder.imageupdload.photopickup.presenter;

import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.util.MediaUtils;

/**
 *
 * 图片上传结果回调接口
 */
public interface IPhotoResult {
    /**
     * 用于在图片上传后显示图片
     * @param url           图片访问地址
     * @param imageProperty 图片属性
     */
    void showUploadView(String url, MediaUtils.ImageProperty imageProperty);

    /**
     * 用于在图片上传失败的情况下显示图片
     * @param imageProperty 图片属性
     */
    void showUploadFailureView(MediaUtils.ImageProperty imageProperty);

}
