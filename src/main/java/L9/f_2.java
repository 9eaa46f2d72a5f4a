package L9;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Minified name of okio's AsyncTimeout. The R8-built code reads and writes AsyncTimeout's private
 * watchdog queue (the lock, the head node, each node's state, next and timeoutAt), which the real
 * class keeps to itself; this subclass of the public AsyncTimeout keeps that queue state itself,
 * with R8's names, and c2 is its watchdog thread:
 * h = lock, i = condition, j_2 = IDLE_TIMEOUT_MILLIS, k = IDLE_TIMEOUT_NANOS, l = head;
 * e = state (2 = timed out), f = next, g = timeoutAt, c() = deadlineNanoTime().
 */
public class f_2 extends okio.AsyncTimeout {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    public static final long j_2 = TimeUnit.SECONDS.toMillis(60);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j_2);
    public static f_2 l;

    public int e;
    public f_2 f;
    public long g;

    public final long c() {
        return deadlineNanoTime();
    }

    /** Calls timedOut() on a node the watchdog found expired. */
    final void fireTimedOut() {
        timedOut();
    }

    /**
     * One wait of the watchdog, as AsyncTimeout.awaitTimeout does it; the caller holds h. Returns
     * null after any wait, the head once the queue has stayed empty for the idle timeout, otherwise
     * the expired first node, unlinked and marked timed out.
     */
    static f_2 awaitTimeout() throws InterruptedException {
        f_2 node = l.f;
        if (node == null) {
            long startNanos = System.nanoTime();
            i.await(j_2, TimeUnit.MILLISECONDS);
            return l.f == null && System.nanoTime() - startNanos >= k ? l : null;
        }
        long waitNanos = node.g - System.nanoTime();
        if (waitNanos > 0) {
            i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        l.f = node.f;
        node.f = null;
        node.e = 2;
        return node;
    }
}
