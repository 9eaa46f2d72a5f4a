package e6;

/** Merged static helpers; this copy holds the coroutine one. */
public final class u0_2 {
    private u0_2() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result. */
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
