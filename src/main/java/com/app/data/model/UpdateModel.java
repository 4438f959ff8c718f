package com.app.data.model;

/**
 * Answer of the update check, read by Gson as a bare object (no envelope). linkApp is the page
 * or file the update dialog opens.
 */
public final class UpdateModel {

    @com.google.gson.annotations.SerializedName("link_app")
    private java.lang.String linkApp;

    public final java.lang.String getLinkApp() {
        return this.linkApp;
    }
}
