/*
 * Three-argument suspend lambda whose behavior is chosen by kind. Each invoke builds a fresh
 * instance of the matching kind with the given completion, runs its body with Unit, and returns
 * Unit, TRUE or FALSE. Kinds 1 and 2 return fixed Booleans and the others return Unit. Some kinds
 * first unbox one argument, which only checks its type.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.i_2;

import kotlin.jvm.functions.Function3;

import e6.u0_2;

import kotlin.Unit;

public final class StateSuspendLambda extends i_2 implements Function3 {
    public final int kind;

    /**
     * The arity goes to the superclass, while invoke always builds copies with arity 3.
     */
    public StateSuspendLambda(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        StateSuspendLambda lambda;
        switch (this.kind) {
            case 0:
                lambda = new StateSuspendLambda(3, 0, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            case 1:
                ((Boolean) first).booleanValue();
                lambda = new StateSuspendLambda(3, 1, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                lambda.invokeSuspend(unit2);
                return Boolean.TRUE;
            case 2:
                ((Number) first).intValue();
                lambda = new StateSuspendLambda(3, 2, (Continuation) completion);
                Unit unit3 = Unit.INSTANCE;
                lambda.invokeSuspend(unit3);
                return Boolean.FALSE;
            case 3:
                lambda = new StateSuspendLambda(3, 3, (Continuation) completion);
                Unit unit4 = Unit.INSTANCE;
                return lambda.invokeSuspend(unit4);
            case 4:
                ((Number) second).floatValue();
                lambda = new StateSuspendLambda(3, 4, (Continuation) completion);
                Unit unit5 = Unit.INSTANCE;
                return lambda.invokeSuspend(unit5);
            // Any kind other than 0 to 4 yields a kind-5 copy. For example, kind 9 builds kind 5,
            // whose body returns Unit.
            default:
                lambda = new StateSuspendLambda(3, 5, (Continuation) completion);
                Unit unit6 = Unit.INSTANCE;
                return lambda.invokeSuspend(unit6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
            case 3:
            case 4:
            // Kind 5 and any unknown kind share this branch with kinds 0, 3 and 4.
            default:
                u0_2.N(result);
                return Unit.INSTANCE;
            case 1:
                u0_2.N(result);
                return Boolean.TRUE;
            case 2:
                u0_2.N(result);
                return Boolean.FALSE;
        }
    }
}
