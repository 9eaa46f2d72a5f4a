/*
 * Three-argument suspend lambda that takes a SuccessLogout, an AccountState.Guest and a
 * continuation. Unless the logout came from the account-deletion flow, it launches a
 * PromptShownTracker for TrackerEvent.LOGOUT_MADE in the view model's scope. Each invoke builds a
 * new instance holding the logout result and runs it once.
 */
package app.home;

import app.account.SuccessLogout;

import app.analytics.TrackerEvent;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import coroutines.BuildersKt;

import base.NoWhenBranchException;

import functions.ComposableFunction3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import org.cyridex.aisearch.models.auth.AccountState;

import kotlin.ResultKt;

import suspend.SuspendLambda;

public final class LogoutOnGuestContinuation extends SuspendLambda implements ComposableFunction3 {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it. If invokeSuspend ran with
     * this unset, reading isDeletingAccountFlow would throw NullPointerException.
     */
    public SuccessLogout accountState;
    public final HomeViewModel viewModel;

    public LogoutOnGuestContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        // The 3 is the arity: logout result, guest state and continuation.
        super(3, continuation);
        this.viewModel = homeViewModel;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SuccessLogout successLogout = (SuccessLogout) obj;
        // This cast throws ClassCastException if the second argument is any other kind of
        // AccountState.
        AccountState.Guest guest = (AccountState.Guest) obj2;
        LogoutOnGuestContinuation logoutOnGuestContinuation = new LogoutOnGuestContinuation(this.viewModel, (Continuation) obj3);
        logoutOnGuestContinuation.accountState = successLogout;
        return logoutOnGuestContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Logouts made during account deletion are not tracked. Only a plain logout reaches the
        // launch below.
        boolean z = this.accountState.isDeletingAccountFlow;
        if (!z) {
            if (z) {
                throw new NoWhenBranchException(0);
            }
            HomeViewModel homeViewModel = this.viewModel;
            // Tracking runs in its own coroutine, so this lambda returns Unit without waiting for
            // it to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new PromptShownTracker(homeViewModel, TrackerEvent.LOGOUT_MADE, null), 3);
        }
        return Unit.INSTANCE;
    }
}
