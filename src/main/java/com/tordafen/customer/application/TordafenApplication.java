/*
 * Starts the xUtils and Universal Image Loader singletons once per process in onCreate, the loader
 * with its default configuration. It also keeps one avatar address string in memory, which is null
 * until setTouxiang is called and is lost when the process ends.
 */
package com.tordafen.customer.application;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

public class TordafenApplication extends Application {

    //登录后的头像地址
    private String touxiang;

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }
}
