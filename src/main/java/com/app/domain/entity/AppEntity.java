package com.app.domain.entity;

/**
 * Marker for the app's data entities.
 */
public interface AppEntity {
}
