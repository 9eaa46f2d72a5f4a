package L2

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Minified name of SupportSQLiteOpenHelper.Factory, with R8's name a for create. The project's
 * factories implement a; create calls it.
 */
interface b_2 : SupportSQLiteOpenHelper.Factory {
    fun a(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        a(configuration)
}
