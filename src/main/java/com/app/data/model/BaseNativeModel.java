package com.app.data.model;

import com.app.domain.entity.BaseEntity;

/**
 * Entity that a list can also show as a native ad row. The flag is local: neither serialized nor
 * parceled.
 */
public abstract class BaseNativeModel extends BaseEntity {

    private transient boolean nativeAds;

    public final boolean isNativeAds() {
        return this.nativeAds;
    }

    public final void setNativeAds(boolean nativeAds) {
        this.nativeAds = nativeAds;
    }
}
