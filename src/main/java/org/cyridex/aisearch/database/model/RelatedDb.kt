package org.cyridex.aisearch.database.model

data class RelatedDb(
    val id: Long = 0,

    val uid: String,

    val text: String
) {

    companion object {
        const val TABLE_NAME = "RelatedDb"
        /**
         * Each column constant's value equals its property name.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_UID = "uid"
        const val COLUMN_TEXT = "text"
    }
}
