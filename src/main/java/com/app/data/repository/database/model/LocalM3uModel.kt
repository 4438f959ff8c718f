/*
 * Room row for one playlist channel, with each property stored under the column name given beside
 * it; group goes to group_title.
 */
package com.app.data.repository.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A channel of an M3U package (table m3u_movies); timestamp is stored as created_date.
 */
@Entity(tableName = "m3u_movies")
class LocalM3uModel(
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "img") var img: String? = null,
    @ColumnInfo(name = "uri") var uri: String? = null,
    @ColumnInfo(name = "group_title") var group: String? = null,
    @ColumnInfo(name = "duration") var duration: Int = 0,
    @ColumnInfo(name = "bundle_id") var bundleId: Long = 0,
    timestamp: String? = null,
) {
    /**
     * timestamp is a bare constructor parameter, so Room reads and writes created_date only
     * through this field.
     */
    @ColumnInfo(name = "created_date")
    var createdDate: String? = timestamp

    /**
     * A value of 0 counts as unset, and Room assigns a new key when it inserts the row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
