package org.cyridex.aisearch.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper

// R8's names for the members of Room's DatabaseConfiguration and of SupportSQLiteOpenHelper.Factory
// that this package reads: a = context, b = name, c = sqliteOpenHelperFactory, Factory.a = create.

internal val DatabaseConfiguration.a: Context
    get() = context

internal val DatabaseConfiguration.b: String?
    get() = name

internal val DatabaseConfiguration.c: SupportSQLiteOpenHelper.Factory
    get() = sqliteOpenHelperFactory

internal fun SupportSQLiteOpenHelper.Factory.a(
    configuration: SupportSQLiteOpenHelper.Configuration,
): SupportSQLiteOpenHelper = create(configuration)
