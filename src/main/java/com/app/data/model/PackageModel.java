package com.app.data.model;

import com.app.domain.entity.BaseEntity;

/**
 * A package: a content server (its host as uri, with the keys the server gave for it) or an M3U
 * playlist (isM3u 1, uri = playlist URL). Read by Gson from the package lookup and built from the
 * packages table; passed as a Parcelable.
 */
public final class PackageModel extends BaseEntity implements android.os.Parcelable {

    /*Properties*/

    @com.google.gson.annotations.SerializedName("id")
    private long id;

    @com.google.gson.annotations.SerializedName("name")
    private java.lang.String name;

    @com.google.gson.annotations.SerializedName("uri")
    private java.lang.String uri;

    @com.google.gson.annotations.SerializedName("api_key")
    private final java.lang.String apiKey;

    @com.google.gson.annotations.SerializedName("sha1")
    private final java.lang.String sha1;

    @com.google.gson.annotations.SerializedName("is_m3u")
    private final int isM3u;

    @com.google.gson.annotations.SerializedName("version_code")
    private final int versionCode;

    public static final android.os.Parcelable.Creator<PackageModel> CREATOR = new Creator();


    public PackageModel(long id, java.lang.String name, java.lang.String uri, java.lang.String apiKey, java.lang.String sha1, int isM3u, int versionCode) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.apiKey = apiKey;
        this.sha1 = sha1;
        this.isM3u = isM3u;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public java.lang.String getName() {
        return this.name;
    }

    @Override
    public void setName(@org.jetbrains.annotations.Nullable java.lang.String name) {
        this.name = name;
    }

    /**
     * Shares the address, which is what another user needs to add the package.
     */
    @Override
    public java.lang.String getShareStr(android.content.Context context) {
        return this.uri;
    }

    public final java.lang.String getUri() {
        return this.uri;
    }

    public final void setUri(java.lang.String uri) {
        this.uri = uri;
    }

    public final java.lang.String getApiKey() {
        return this.apiKey;
    }

    public final java.lang.String getSha1() {
        return this.sha1;
    }

    /**
     * 1 for an M3U playlist, 0 for a content server.
     */
    public final int isM3u() {
        return this.isM3u;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Same order as the constructor, which createFromParcel calls.
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.uri);
        out.writeString(this.apiKey);
        out.writeString(this.sha1);
        out.writeInt(this.isM3u);
        out.writeInt(this.versionCode);
    }

    public static final class Creator implements android.os.Parcelable.Creator<PackageModel> {
        Creator() {
        }

        @Override
        public final PackageModel createFromParcel(android.os.Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PackageModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final PackageModel[] newArray(int size) {
            return new PackageModel[size];
        }
    }
}
