package com.app.data.model;

/**
 * One play link of a video in one language, read by Gson and parceled with its video. A link that
 * is not an http(s) URL is a reference that only the server can turn into one (isNeedDecrypt).
 */
public final class LinkModel implements android.os.Parcelable {

    /*Properties*/

    @com.google.gson.annotations.SerializedName("lan")
    private final java.lang.String lan;

    @com.google.gson.annotations.SerializedName("link_play")
    private java.lang.String linkPlay;

    @com.google.gson.annotations.SerializedName("link_download")
    private java.lang.String linkDownload;

    public static final android.os.Parcelable.Creator<LinkModel> CREATOR = new Creator();


    public LinkModel(java.lang.String lan, java.lang.String linkPlay, java.lang.String linkDownload) {
        this.lan = lan;
        this.linkPlay = linkPlay;
        this.linkDownload = linkDownload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getLan() {
        return this.lan;
    }

    public final java.lang.String getLinkPlay() {
        return this.linkPlay;
    }

    public final void setLinkPlay(java.lang.String linkPlay) {
        this.linkPlay = linkPlay;
    }

    public final java.lang.String getLinkDownload() {
        return this.linkDownload;
    }

    public final void setLinkDownload(java.lang.String linkDownload) {
        this.linkDownload = linkDownload;
    }

    public final boolean isLinkPlayOk() {
        return this.linkPlay != null && this.linkPlay.length() > 0;
    }

    public final boolean isLinkDownloadOk() {
        return this.linkDownload != null && this.linkDownload.length() > 0;
    }

    /**
     * True when a given link is not an http(s) URL, e.g. "film-105" rather than
     * "https://host/film.m3u8": the server resolves it (IptvRepository.resolveMovieLink).
     */
    public final boolean isNeedDecrypt() {
        return (this.isLinkPlayOk() && !this.linkPlay.startsWith("http")) || (this.isLinkDownloadOk() && !this.linkDownload.startsWith("http"));
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.lan);
        out.writeString(this.linkPlay);
        out.writeString(this.linkDownload);
    }

    public static final class Creator implements android.os.Parcelable.Creator<LinkModel> {
        Creator() {
        }

        @Override
        public final LinkModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LinkModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final LinkModel[] newArray(int size) {
            return new LinkModel[size];
        }
    }
}
