package com.tordafen.customer.receiver.updata.updater;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

/**
 * Downloads the new version's file with the system DownloadManager (shown in the notification bar
 * while running and when done) into the public Download directory. When the download ends, the
 * downloaded package is handed to the installer.
 */
public class Updater {

    private static final String TAG = "Updater";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static Updater instance;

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
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "update.apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(config.getTitle());
        request.setDescription(config.getDescription());
        request.setMimeType(APK_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (config.isCanMediaScanner()) {
            request.allowScanningByMediaScanner();
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        log("download " + id + " started: " + config.getFileUrl());
        context.registerReceiver(new CompleteReceiver(id), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        return id;
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }

    /**
     * Waits for the end of one download; on success it opens the file with the installer.
     */
    private class CompleteReceiver extends BroadcastReceiver {
        private final long downloadId;

        CompleteReceiver(long downloadId) {
            this.downloadId = downloadId;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            context.unregisterReceiver(this);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
            int status = -1;
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                log("download " + downloadId + " failed, status " + status);
                return;
            }
            Uri file = manager.getUriForDownloadedFile(downloadId);
            log("download " + downloadId + " done: " + file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(file, APK_TYPE);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        }
    }
}
