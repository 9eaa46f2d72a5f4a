/*
 * Room entity for a source's remote URL and domain, tied to a uid; an id left at 0 is generated by
 * Room on insert.
 */
package org.cyridex.aisearch.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SourceDb.TABLE_NAME)
data class SourceDb(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val uid: String,

    val remoteUrl: String,

    val domain: String
) {

    companion object {
        /**
         * Plural, unlike the class name.
         */
        const val TABLE_NAME = "SourcesDb"
        const val COLUMN_ID = "id"
        const val COLUMN_UID = "uid"
        const val COLUMN_REMOTE_URL = "remoteUrl"
        const val COLUMN_DOMAIN = "domain"
    }
}
