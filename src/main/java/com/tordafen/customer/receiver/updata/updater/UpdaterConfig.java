/*
 * Holds the settings for one Updater.download call. Because the constructor is private, the
 * settings are filled through the nested Builder, whose setters return the builder so calls chain;
 * build hands back that same config object.
 */
package com.tordafen.customer.receiver.updata.updater;

import android.content.Context;

/**
 * What Updater downloads and how the download shows: the file's URL, the title and description of
 * the download notification, and whether the media scanner may see the file.
 */
public class UpdaterConfig {

    private Context context;
    private String title;
    private String description;
    private String fileUrl;
    /**
     * Read by Updater.download to decide whether allowScanningByMediaScanner is called; it is
     * false unless set.
     */
    private boolean canMediaScanner;

    private UpdaterConfig() {
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isCanMediaScanner() {
        return canMediaScanner;
    }

    public static class Builder {
        private final UpdaterConfig config = new UpdaterConfig();

        public Builder(Context context) {
            // Keeps the application context rather than the caller's, so a config held past an
            // activity's life does not keep that activity alive.
            config.context = context.getApplicationContext();
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            config.description = description;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            config.fileUrl = fileUrl;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            config.canMediaScanner = canMediaScanner;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so setters called after build still
         * change the returned config.
         */
        public UpdaterConfig build() {
            return config;
        }
    }
}
