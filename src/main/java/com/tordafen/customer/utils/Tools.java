package com.tordafen.customer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Tools {

    /**
     * The versionCode of the installed app, compared with the versionCode of the update file.
     * 0 when the package cannot be read, so any published version counts as newer.
     */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
