/*
 * A three-argument suspend function that takes two Boolean values plus a continuation and yields
 * their logical AND. Each invoke builds a fresh instance with the same variant, copies the two
 * flags into its fields, and runs its body at once. Both variants compute the same result.
 */
package app.actions;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

import functions.ComposableFunction3;

import kotlin.Unit;

public final class BooleanCombiner extends ContinuationImpl implements ComposableFunction3 {
    public boolean first;
    public boolean second;
    public final int variant;

    public BooleanCombiner(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts unbox directly, so a null or non-Boolean argument throws before any instance
        // is made.
        boolean booleanValue = (Boolean) obj;
        boolean booleanValue2 = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (this.variant) {
            case 0: {
                // A new instance per call keeps first and second private to that call; the
                // receiver's own fields are never read here.
                BooleanCombiner booleanCombiner = new BooleanCombiner(3, 0, continuation);
                booleanCombiner.first = booleanValue;
                booleanCombiner.second = booleanValue2;
                return booleanCombiner.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                BooleanCombiner booleanCombiner2 = new BooleanCombiner(3, 1, continuation);
                booleanCombiner2.first = booleanValue;
                booleanCombiner2.second = booleanValue2;
                return booleanCombiner2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean result = false;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failed result. invoke passes Unit, so this normally
                // continues.
                ResultKt.throwOnFailure(obj);
                boolean left = this.first;
                boolean right = this.second;
                // Example: first true and second false gives false; only true with true gives
                // true, returned boxed.
                return left && right ? true : result;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean left = this.first;
                boolean right = this.second;
                return left && right ? true : result;
            }
        }
    }
}
