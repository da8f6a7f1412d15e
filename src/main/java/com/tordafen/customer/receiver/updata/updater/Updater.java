/*
 * Enqueues an update download with the system DownloadManager: a caller builds an UpdaterConfig,
 * takes the single Updater from get(), may turn on debug logging with showLog, and calls download.
 * download turns the config's URL into a request saved under the public Downloads directory and
 * returns the id the DownloadManager assigns. The Updater instance is shared by the whole process,
 * so a showLog setting made by one caller stays in effect for every later download.
 */
package com.tordafen.customer.receiver.updata.updater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

/**
 * Downloads the new version's file with the system DownloadManager (shown in the notification bar
 * while running and when done) into the public Download directory.
 */
public class Updater {

    private static final String TAG = "Updater";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /**
     * Created lazily by get(), which is synchronized so concurrent first calls build only one
     * instance.
     */
    private static Updater instance;

    /**
     * False by default; it gates only the Log.d output in log().
     */
    private boolean showLog;

    private Updater() {
    }

    public static synchronized Updater get() {
        if (instance == null) {
            instance = new Updater();
        }
        return instance;
    }

    public Updater showLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    /**
     * Starts the download the config describes and returns its DownloadManager id (-1 when there
     * is no URL to download).
     */
    public long download(UpdaterConfig config) {
        if (TextUtils.isEmpty(config.getFileUrl())) {
            log("no file url, nothing to download");
            return -1;
        }
        Context context = config.getContext();
        Uri uri = Uri.parse(config.getFileUrl());
        // The last path segment names the saved file, e.g. .../v2/app.apk is saved as app.apk; a
        // URL with no path segment falls back to update.apk.
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "update.apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(config.getTitle());
        request.setDescription(config.getDescription());
        // Overrides whatever content type the server reports, so the file is always recorded as an
        // Android package.
        request.setMimeType(APK_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (config.isCanMediaScanner()) {
            request.allowScanningByMediaScanner();
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once while the system service does the transfer, so the returned id
        // is the only handle for later queries on this download.
        long id = manager.enqueue(request);
        log("download " + id + " started: " + config.getFileUrl());
        return id;
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
