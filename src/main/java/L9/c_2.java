package L9;

/**
 * Minified name of okio's AsyncTimeout.Watchdog: the thread that waits on the f_2 queue and calls
 * timedOut() on each node whose time runs out, ending once the queue has been idle.
 */
public final class c_2 extends Thread {
    public c_2(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                f_2 timedOut;
                f_2.h.lock();
                try {
                    timedOut = f_2.awaitTimeout();
                    if (timedOut == f_2.l) {
                        f_2.l = null;
                        return;
                    }
                } finally {
                    f_2.h.unlock();
                }
                if (timedOut != null) {
                    timedOut.fireTimedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
