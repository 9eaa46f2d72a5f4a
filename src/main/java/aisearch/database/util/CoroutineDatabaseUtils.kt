package aisearch.database.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's CoroutinesRoom.execute, under the name the repositories call: runs a DAO callable off the main thread. */
object CoroutineDatabaseUtils {
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, callable)

    suspend fun <R> executeQuery(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)
}
