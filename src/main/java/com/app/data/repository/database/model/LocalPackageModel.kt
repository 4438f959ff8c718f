/*
 * Room row for a package; isM3u is stored in the column is_m3u8. As a data class, equals and
 * hashCode compare only the constructor properties, so id is not part of them.
 */
package com.app.data.repository.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored package (table packages). isM3u is 1 for an M3U playlist, 0 for a server package.
 */
@Entity(tableName = "packages")
data class LocalPackageModel(
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "uri") var uri: String? = null,
    @ColumnInfo(name = "api_key") var apiKey: String? = null,
    @ColumnInfo(name = "sha1") var sha1: String? = null,
    @ColumnInfo(name = "is_m3u8") var isM3u: Int = 0,
    @ColumnInfo(name = "version_code") var versionCode: Int = 0,
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    /**
     * Resets id to 0 as well, so the same object inserted again gets a new key instead of
     * replacing its old row.
     */
    fun resetData() {
        name = null
        uri = null
        apiKey = null
        sha1 = null
        isM3u = 0
        versionCode = 0
        id = 0
    }
}
