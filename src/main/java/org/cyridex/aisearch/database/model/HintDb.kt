/*
 * Room entity for the HintsDb table: one hint per uid, with TextLangDb's fields flattened into
 * columns prefixed hint_.
 */
package org.cyridex.aisearch.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = HintDb.TABLE_NAME)
data class HintDb(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_UID)
    val uid: String,

    @Embedded(prefix = PREFIX_HINT)
    val title: TextLangDb,
) {

    /**
     * The table name HintsDb differs from the class name.
     */
    internal companion object {
        const val TABLE_NAME = "HintsDb"

        // columns
        const val COLUMN_UID = "uid"

        // prefix
        const val PREFIX_HINT = "hint_"
    }

}
