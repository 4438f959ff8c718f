package com.app.data.model;

/**
 * Answer of the update check, read by Gson as a bare object (no envelope). linkApp is the page
 * or file the update dialog opens; versionCode is the offered version.
 */
public final class UpdateModel {

    @com.google.gson.annotations.SerializedName("link_app")
    private java.lang.String linkApp;

    @com.google.gson.annotations.SerializedName("version_code")
    private long versionCode;

    public final java.lang.String getLinkApp() {
        return this.linkApp;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }
}
