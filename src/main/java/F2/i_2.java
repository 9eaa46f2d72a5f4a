package F2;

import androidx.room.RoomDatabase;

/**
 * Minified name of Room's entity adapters (EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter, merged by R8), with R8's member names: e = bind, g = insert.
 * The int is R8's id of the merged class and picks nothing here.
 */
public abstract class i_2 extends C_2 {
    public i_2(RoomDatabase database, int classId) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void e(M2.j statement, Object entity);

    /** EntityInsertionAdapter.insert(entity): binds the entity and runs the insert. */
    public final void g(Object entity) {
        M2.j statement = a();
        try {
            e(statement, entity);
            statement.executeInsert();
        } finally {
            d(statement);
        }
    }
}
