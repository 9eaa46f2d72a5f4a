package base;

/**
 * Kotlin's NoWhenBranchMatchedException under the name the Java continuations throw; the int is
 * R8's constructor marker and carries nothing.
 */
public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException(int marker) {
        super();
    }
}
