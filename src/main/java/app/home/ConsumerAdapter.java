/*
 * Flow collector that serves two HomeViewModel streams, chosen by kind. Kind 0 reacts to
 * MandatoryFlagsState by launching a notification permission request. Every other kind copies each
 * emitted Boolean into the view model's promptShownState.
 */
package app.home;

import app.account.MandatoryFlagsState;
import app.account.HomeViewModel;
import app.account.NotificationPermissionRequester;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowCollector;
import flow.StateFlowImpl;

import kotlin.Unit;

public final class ConsumerAdapter implements FlowCollector {
    public final int kind;
    public final HomeViewModel owner;

    public ConsumerAdapter(HomeViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // flow.internal.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The kind fixed at construction chooses the branch for every emit. Any value other than 0
        // takes the default branch.
        switch (this.kind) {
            case 0:
                MandatoryFlagsState mandatoryFlagsState = (MandatoryFlagsState) obj;
                // The request is launched only when onboarding is done and the permission has not
                // yet been asked for. For example, completed true with requested false launches
                // it, and any other combination returns at once.
                if (!mandatoryFlagsState.isOnboardingCompleted || mandatoryFlagsState.isNotificationPermissionRequested) {
                    return Unit.INSTANCE;
                }
                // The requester runs in the view model's scope, so it is cancelled along with the
                // view model. This emit returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), null, null, new NotificationPermissionRequester(this.owner, null), 3);
                return Unit.INSTANCE;
            default:
                Boolean value = (Boolean) obj;
                // On a null Boolean, getClass throws NullPointerException before promptShownState
                // is touched.
                value.getClass();
                StateFlowImpl mapStore = this.owner.promptShownState;
                mapStore.getClass();
                mapStore.updateState(null, value);
                return Unit.INSTANCE;
        }
    }
}
