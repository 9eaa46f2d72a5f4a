/*
 * Implements q0.p_2 by returning the stored long from a().
 */
package app.image.compose;

public final class TimedValue implements q0.p_2 {
    public final int kind;
    public final long value;

    public TimedValue(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final long a() {
        // Both branches return value, so kind has no effect on the result.
        switch (kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
