/*
 * Pointer-input handler that runs a PointerInputBlock for the given scope through app.di6.G_2.j
 * and reports either suspension or completion.
 */
package app.image.compose;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendPointerHandler implements Function2<PointerInputScope, Continuation, Object> {
  /**
   * Keeps no state, so one shared instance serves every caller.
   */
  public static final SuspendPointerHandler instance = new SuspendPointerHandler();

  public SuspendPointerHandler() {}

  @Override
  public final Object invoke(PointerInputScope p1, Continuation p2) {
    // The null second argument to PointerInputBlock is passed as given; p2 is the caller's
    // continuation, threaded through so the call can suspend.
    Object result = app.di6.G_2.j(new PointerInputBlock(p1, null), p2);
    // The suspension marker must go back unchanged so the caller suspends too; any other result is
    // replaced with Unit, so the callee's value is never exposed.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
