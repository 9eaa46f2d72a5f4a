/*
 * Optional hooks for a lifecycle-bound request step; start and unregister do nothing by default
 * and execute returns Unit.
 */
package app.imageload;

import kotlin.Unit;

import x3.r;

public interface LifecycleStep {
    default void start() {
    }

    default void unregister() {
    }

    default Object execute(r requestState) {
        return Unit.INSTANCE;
    }
}
