/*
 * Concrete FlagState that only passes its flag to the base constructor.
 */
package app.account;

public final class EnabledFlagState extends FlagState {
    public EnabledFlagState(boolean enabled) {
        super(enabled);
    }
}
