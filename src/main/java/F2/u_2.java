package F2;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Minified name of Room's RoomDatabase, as the base of the project's database. R8's names for the
 * members a generated database implements: e = createOpenHelper, d = createInvalidationTracker,
 * i = getRequiredTypeConverters, h = getRequiredAutoMigrationSpecs, f = getAutoMigrations; and for
 * those the project calls: a = assertNotMainThread, b = assertNotSuspendingTransaction,
 * c = beginTransaction, o = setTransactionSuccessful, j = endTransaction, g = getOpenHelper.
 */
@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public abstract class u_2 extends RoomDatabase {

    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration config);

    public abstract InvalidationTracker d();

    public abstract Map<?, ?> i();

    public abstract Set<?> h();

    public abstract List<?> f(LinkedHashMap<?, ?> autoMigrationSpecs);

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(config);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return (Map<Class<?>, List<Class<?>>>) (Map) i();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set<Class<? extends AutoMigrationSpec>>) (Set) h();
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        LinkedHashMap<?, ?> specs = autoMigrationSpecs instanceof LinkedHashMap
                ? (LinkedHashMap<?, ?>) autoMigrationSpecs
                : new LinkedHashMap<>(autoMigrationSpecs);
        return (List<Migration>) (List) f(specs);
    }

    /**
     * Deletes every row of every table of the schema (all tables but SQLite's and Room's own), as
     * the generated clearAllTables does for its known tables.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        try {
            beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    public final SupportSQLiteOpenHelper g() {
        return getOpenHelper();
    }

    /**
     * What a generated open delegate does on open, for the project's own delegate (which is not an
     * inner class of the database): keeps the opened database and starts the invalidation tracker.
     */
    public final void initOpenedDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The callbacks added to the builder, for the open delegate to run. */
    public final List<RoomDatabase.Callback> openCallbacks() {
        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        return callbacks == null ? new ArrayList<>() : new ArrayList<>(callbacks);
    }
}
