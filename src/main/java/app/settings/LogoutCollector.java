/*
 * Handles a finished logout that arrives together with a guest account state. invoke copies the
 * SuccessLogout into a new collector bound to the same SettingsViewModel and runs invokeSuspend.
 * If the logout belongs to the account-deletion flow, the view model records the account-deleted
 * result. Otherwise a LogoutStateUpdater coroutine is launched in the view model's scope. The
 * guest argument is cast but not stored, so only the logout object decides the outcome.
 */
package app.settings;

import app.account.SuccessLogout;
import app.analytics.ScreenEvent;
import app.analytics.TrackerEvent;
import app.di6.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import base.NoWhenBranchException;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import functions.ComposableFunction3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import org.cyridex.aisearch.models.auth.AccountState;

import kotlin.ResultKt;

public final class LogoutCollector extends ContinuationImpl implements ComposableFunction3 {
    /**
     * The logout being handled, set by invoke on the new collector before the body runs.
     */
    public SuccessLogout result;
    public final SettingsViewModel viewModel;

    public LogoutCollector(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object logoutArg, Object guestArg, Object continuationArg) {
        SuccessLogout successLogout = (SuccessLogout) logoutArg;
        // A non-Guest account state fails this cast even though the value is not used afterwards.
        AccountState.Guest guest = (AccountState.Guest) guestArg;
        Continuation continuation = (Continuation) continuationArg;
        LogoutCollector logoutCollector = new LogoutCollector(this.viewModel, continuation);
        logoutCollector.result = successLogout;
        return logoutCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This flag alone picks the branch: true tracks ScreenEvent.ACCOUNT_DELETED, and false
        // launches the state update.
        boolean isDeletingAccountFlow = this.result.isDeletingAccountFlow;
        SettingsViewModel settingsViewModel = this.viewModel;
        if (isDeletingAccountFlow) {
            settingsViewModel.trackDeleteAccountResult(ScreenEvent.ACCOUNT_DELETED);
        } else {
            if (isDeletingAccountFlow) {
                throw new NoWhenBranchException(0);
            }
            TrackerEvent logoutEvent = TrackerEvent.LOGOUT_MADE;
            // The update is launched, not awaited, so Unit is returned before it finishes.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new LogoutStateUpdater(settingsViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
