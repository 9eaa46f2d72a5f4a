package F2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Minified name of Room's RoomSQLiteQuery, with R8's member names: d(argCount, sql) =
 * acquire(sql, argCount) (arguments swapped), f = bindString. The project gets every instance from
 * d(...), which wraps the pooled query the real acquire returns; release() puts it back.
 */
public final class A_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    /** The real pooled query. */
    public final RoomSQLiteQuery query;

    private A_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static A_2 d(int argCount, String sql) {
        return new A_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void f(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
