/*
 * Abstract base holding one boolean flag, set once in the constructor.
 */
package app.account;

public abstract class FlagState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
