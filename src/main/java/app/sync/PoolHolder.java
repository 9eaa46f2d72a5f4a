/*
 * Owns one x_2 pool created at construction, and clearPool calls its c() while holding this
 * holder's monitor.
 */
package app.sync;

import kotlin.Unit;

import t.x_2;

public final class PoolHolder {
    public final x_2 pool;

    public final void clearPool() {
        // Locking on this object means concurrent clears through the same holder run one at a
        // time.
        synchronized (this) {
            this.pool.c();
            Unit unit = Unit.INSTANCE;
        }
    }

    public PoolHolder() {
        this.pool = new x_2();
    }
}
