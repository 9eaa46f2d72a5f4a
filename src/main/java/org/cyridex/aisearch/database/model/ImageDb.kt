/*
 * Room entity for one image row in the ImagesDb table. Several rows can share a uid to form a
 * group that a message points to through its images key, so uid is not unique; the generated id is
 * the key.
 */
package org.cyridex.aisearch.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ImageDb.TABLE_NAME)
data class ImageDb(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = COLUMN_UID)
    val uid: String,

    @ColumnInfo(name = COLUMN_REMOTE_URL)
    val remoteUrl: String,

    @ColumnInfo(name = COLUMN_REF_URL)
    val refUrl: String?,

    @ColumnInfo(name = COLUMN_WIDTH)
    val width: Int?,

    @ColumnInfo(name = COLUMN_HEIGHT)
    val height: Int?,

    @ColumnInfo(name = COLUMN_IS_FROM_USER)
    val isFromUser: Boolean,
) {
    companion object {
        const val TABLE_NAME: String = "ImagesDb"

        const val COLUMN_ID: String = "id"
        const val COLUMN_UID: String = "uid"
        const val COLUMN_REMOTE_URL: String = "remoteUrl"
        const val COLUMN_REF_URL: String = "refUrl"
        const val COLUMN_WIDTH: String = "width"
        const val COLUMN_HEIGHT: String = "height"
        const val COLUMN_IS_FROM_USER: String = "isFromUser"
    }
}
