/*
 * Wraps the framework open helper. The constructor packs its five arguments into a
 * SupportSQLiteOpenHelper.Configuration and has FrameworkSQLiteOpenHelperFactory build the helper,
 * and each interface method then forwards to that helper unchanged. The delegate is the only
 * state, so naming, write-ahead logging, opening and closing behave exactly as the framework
 * helper's do.
 */
package M2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Minified name of sqlite-framework's FrameworkSQLiteOpenHelper: the open helper over
 * android.database.sqlite, built from (context, name, callback, useNoBackupDirectory,
 * allowDataLossOnRecovery). It is the helper the public factory builds.
 */
public final class h_2 implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper delegate;

    public h_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
               boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // The configuration builder requires the callback; a null name gives an in-memory
        // database, as SQLiteOpenHelper treats it.
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(name)
                        .callback(callback)
                        .noBackupDirectory(useNoBackupDirectory)
                        .allowDataLossOnRecovery(allowDataLossOnRecovery)
                        .build());
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * The database is opened or created on the first call, which runs the callback's create or
     * upgrade steps.
     */
    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
