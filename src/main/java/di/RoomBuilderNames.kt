package di

import androidx.room.RoomDatabase
import androidx.room.migration.Migration

// R8's names for the members of Room's RoomDatabase.Builder that the database definition calls:
// d = the callbacks list (its add is addCallback), a = addMigrations, b = build.

internal val <T : RoomDatabase> RoomDatabase.Builder<T>.d: MutableList<RoomDatabase.Callback>
    get() = BuilderCallbacks(this)

internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.a(vararg migrations: Migration): RoomDatabase.Builder<T> =
    addMigrations(*migrations)

internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()

/** The builder's callbacks as a list that can only be added to: add hands the callback to addCallback. */
private class BuilderCallbacks<T : RoomDatabase>(
    private val builder: RoomDatabase.Builder<T>,
) : java.util.AbstractList<RoomDatabase.Callback>() {
    private val added = ArrayList<RoomDatabase.Callback>()

    override val size: Int
        get() = added.size

    override fun get(index: Int): RoomDatabase.Callback = added[index]

    override fun add(element: RoomDatabase.Callback): Boolean {
        builder.addCallback(element)
        return added.add(element)
    }
}
