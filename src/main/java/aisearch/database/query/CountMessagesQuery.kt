package aisearch.database.query

import aisearch.database.dao.MessageDaoImpl
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Reads the single number a COUNT query gives (0 for no row) and releases the query. The first
 * argument is R8's id of the merged callable and picks nothing here.
 */
class CountMessagesQuery(
    val queryId: Int,
    val dao: MessageDaoImpl,
    val query: RoomSQLiteQuery,
) : Callable<Int> {
    override fun call(): Int {
        val cursor = query(dao.database, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }
}
