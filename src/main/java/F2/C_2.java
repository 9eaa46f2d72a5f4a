package F2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Minified name of Room's SharedSQLiteStatement, with R8's member names: b = createQuery,
 * a = acquire, d = release. The statements it hands out are wrapped in M2.j.
 */
public abstract class C_2 extends SharedSQLiteStatement {
    public C_2(RoomDatabase database) {
        super(database);
    }

    /** The SQL of the statement. */
    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final M2.j a() {
        return new M2.j(acquire());
    }

    public final void d(M2.j statement) {
        release(statement.delegate);
    }
}
