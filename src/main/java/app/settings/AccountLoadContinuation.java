/*
 * Builds one MultiData value from three inputs inside a suspend lambda of arity four. invoke takes
 * a Pair of SettingsData and AccountState, a UiItem and a SelectedLang, stores them on a fresh
 * instance and runs invokeSuspend at once. invokeSuspend unpacks the pair and returns the new
 * MultiData. Nothing in the body suspends, so the caller gets the MultiData itself rather than a
 * suspension marker.
 */
package app.settings;

import app.account.SettingsData;
import app.compose.UiItem;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import functions.ItemContentFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

import org.cyridex.aisearch.models.SelectedLang;
import org.cyridex.aisearch.models.auth.AccountState;

import kotlin.ResultKt;

public final class AccountLoadContinuation extends ContinuationImpl implements ItemContentFunction {
    public Pair pair;
    public UiItem profile;
    public SelectedLang selectedLang;

    public AccountLoadContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any stored field is read.
        ResultKt.throwOnFailure(result);
        Pair pair = this.pair;
        UiItem profile = this.profile;
        SelectedLang selectedLang = this.selectedLang;
        // The pair must hold SettingsData first and AccountState second; any other types fail
        // these casts with ClassCastException.
        SettingsData settingsData = (SettingsData) pair.getFirst();
        AccountState accountState = (AccountState) pair.getSecond();
        return new MultiData(settingsData, accountState, profile, selectedLang);
    }

    @Override
    public final Object invoke(Object pairArg, Object profileArg, Object langArg, Object continuationArg) {
        Pair pair = (Pair) pairArg;
        UiItem uiItem = (UiItem) profileArg;
        SelectedLang selectedLang = (SelectedLang) langArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each call gets its own instance, so one invocation's arguments are never kept on the
        // receiver.
        AccountLoadContinuation accountLoadContinuation = new AccountLoadContinuation(4, continuation);
        accountLoadContinuation.pair = pair;
        accountLoadContinuation.profile = uiItem;
        accountLoadContinuation.selectedLang = selectedLang;
        return accountLoadContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
