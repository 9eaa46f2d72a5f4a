package J3

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Static members of the minified merged class J3.g_2 that the files of this part use: Room's
 * StringUtil.appendPlaceholders and CoroutinesRoom's execute and createFlow. Its other members
 * (Compose helpers) belong to other parts of the code.
 */
object g_2 {
    /** StringUtil.appendPlaceholders(builder, count) (arguments swapped). */
    @JvmStatic
    fun l(count: Int, builder: StringBuilder) {
        appendPlaceholders(builder, count)
    }

    /** CoroutinesRoom.execute(db, false, callable). */
    @JvmStatic
    suspend fun <R> s(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, false, callable)

    /** CoroutinesRoom.createFlow(db, false, tableNames, callable): the query runs again on each change of the tables. */
    @JvmStatic
    fun <R> r(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)
}
