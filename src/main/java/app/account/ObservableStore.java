/*
 * Each instance owns one MutableStateFlow, created by n9.a0_2.c from InitialState.INSTANCE.
 */
package app.account;

public final class ObservableStore implements StateMarkerZ {

    public final kotlinx.coroutines.flow.MutableStateFlow state = n9.a0_2.c(InitialState.INSTANCE);
}
