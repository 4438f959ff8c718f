package com.app.domain.entity;

/**
 * Entity with an id and a name that the UI opens, shares and counts ad clicks for. Entities
 * without a picture keep the default img (none); those with one override img and getArtWork.
 */
public abstract class BaseEntity implements AppEntity {

    public abstract long getId();

    public abstract void setId(long id);

    @org.jetbrains.annotations.Nullable
    public abstract java.lang.String getName();

    public abstract void setName(@org.jetbrains.annotations.Nullable java.lang.String name);

    @org.jetbrains.annotations.Nullable
    public java.lang.String getImg() {
        return null;
    }

    public void setImg(@org.jetbrains.annotations.Nullable java.lang.String img) {
    }

    /**
     * The image URL for display. By default img as it is.
     */
    public java.lang.String getArtWork(java.lang.String urlHost) {
        return this.getImg();
    }

    /**
     * Text handed to the share sheet; the name by default.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.String getShareStr(android.content.Context context) {
        return this.getName();
    }
}
