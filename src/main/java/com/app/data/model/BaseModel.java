package com.app.data.model;

/**
 * Item of an answer whose data is not read, such as the view-count update; only the envelope's
 * msg is used.
 */
public class BaseModel {
}
