package M2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * Minified name of SupportSQLiteStatement, with R8's member names: f = bindString, q = bindLong,
 * D = bindNull, c = executeUpdateDelete. Every instance the project sees comes from the Room
 * shims (F2.C_2.a(), the compileStatement extension), which wrap the real statement in this class.
 */
public final class j implements SupportSQLiteStatement {
    /** The real statement. */
    public final SupportSQLiteStatement delegate;

    public j(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void f(int index, String value) {
        delegate.bindString(index, value);
    }

    public void q(int index, long value) {
        delegate.bindLong(index, value);
    }

    /** bindLong for an int value (the R8-built code widened ints to long before binding). */
    public void q(int index, int value) {
        delegate.bindLong(index, value);
    }

    public void D(int index) {
        delegate.bindNull(index);
    }

    public int c() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
