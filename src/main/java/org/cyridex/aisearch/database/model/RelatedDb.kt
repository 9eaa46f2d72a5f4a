/*
 * Room entity for text rows tied to a uid; an id left at 0 lets Room generate one on insert. The
 * column constants match the property names.
 */
package org.cyridex.aisearch.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RelatedDb.TABLE_NAME)
data class RelatedDb(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val uid: String,

    val text: String
) {

    companion object {
        const val TABLE_NAME = "RelatedDb"
        const val COLUMN_ID = "id"
        const val COLUMN_UID = "uid"
        const val COLUMN_TEXT = "text"
    }
}
