package app.startup

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

// R8's names for the fields of SupportSQLiteOpenHelper.Configuration that AppFactories reads:
// a = useNoBackupDirectory, b = allowDataLossOnRecovery, c = context, d = name, e = callback.

internal val SupportSQLiteOpenHelper.Configuration.a: Boolean
    get() = useNoBackupDirectory

internal val SupportSQLiteOpenHelper.Configuration.b: Boolean
    get() = allowDataLossOnRecovery

internal val SupportSQLiteOpenHelper.Configuration.c: Context
    get() = context

internal val SupportSQLiteOpenHelper.Configuration.d: String?
    get() = name

internal val SupportSQLiteOpenHelper.Configuration.e: SupportSQLiteOpenHelper.Callback
    get() = callback
