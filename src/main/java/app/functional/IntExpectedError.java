/*
 * Singleton Description whose describe always returns the fixed message that an Int was expected.
 */
package app.functional;

public final class IntExpectedError implements Description {
    public static final IntExpectedError INSTANCE = new IntExpectedError();

    @Override
    public final String describe() {
        return "expected an Int value";
    }
}
