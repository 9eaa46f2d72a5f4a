package callback

import androidx.room.RoomDatabase

/** The callback the database is built with; it adds nothing to Room's own create and open steps. */
class DatabaseCallback : RoomDatabase.Callback()
