package E2

/** Minified name of Room's RoomOpenHelper. */
typealias d_2 = androidx.room.RoomOpenHelper
