/*
 * Models the update check file: one nested object with the latest Android build's download
 * address, version name, version code and release text. Because the version code is text, the
 * caller must parse it before comparing it with the installed code.
 */
package com.tordafen.customer.entity.updata;

import java.io.Serializable;

/**
 * The update file: the latest Android version.
 */
public class UpdataInfo implements Serializable {

    /**
     * android
     */
    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    /**
     * versionCode is integer text.
     */
    public static class AndroidBean implements Serializable {

        /**
         * appUrl
         */
        private String appUrl;
        /**
         * versionName
         */
        private String versionName;
        /**
         * versionCode
         */
        private String versionCode;
        /**
         * brief
         */
        private String brief;

        /**
         * The download address as received; it is null if the file leaves it out.
         */
        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Parse before comparing. As strings, "10" sorts before "9", but Integer.parseInt gives 10
         * > 9. Non-digit text makes parseInt throw NumberFormatException.
         */
        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }
    }
}
