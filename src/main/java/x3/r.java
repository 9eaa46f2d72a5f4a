package x3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * R8's name for the continuation Coil's request delegate waits for its lifecycle's start with
 * (kotlin.coroutines.Continuation).
 */
public interface r extends Continuation<Unit> {
}
