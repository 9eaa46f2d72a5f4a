/*
 * Turns each combined MultiData value into a settings load launched in the SettingsViewModel's
 * scope. invoke calls create, which copies the value into a new collector bound to the same view
 * model, then runs invokeSuspend. invokeSuspend splits the MultiData into settings data, account
 * state, token UiItem and language, and passes them to a SettingsLoadSuspend coroutine. The
 * collector returns Unit at once and does not wait for that load to finish.
 */
package app.settings;

import app.account.SettingsData;
import app.compose.UiItem;
import app.di6.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.cyridex.aisearch.models.SelectedLang;
import org.cyridex.aisearch.models.auth.AccountState;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class AccountStateCollector extends ContinuationImpl implements Function2 {
    public Object state;
    public final SettingsViewModel viewModel;

    public AccountStateCollector(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is stored on a new collector rather than on this one, so the state field
        // belongs to a single call.
        AccountStateCollector accountStateCollector = new AccountStateCollector(this.viewModel, continuation);
        accountStateCollector.state = value;
        return accountStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a MultiData, or the cast throws before anything is launched.
        return ((AccountStateCollector) create((MultiData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MultiData multiData = (MultiData) this.state;
        SettingsData settingsData = multiData.data;
        SettingsViewModel settingsViewModel = this.viewModel;
        // Using the view model's scope ties the launched load to the view model's lifetime.
        CoroutineScope scope = ViewModelKt.getViewModelScope(settingsViewModel);
        UiItem settingsTokensState = multiData.settingsTokensState;
        SelectedLang selectedLang = multiData.selectedLang;
        AccountState accountState = multiData.accountState;
        CoroutineBuilders.launch(scope, null, null, new SettingsLoadSuspend(settingsViewModel, settingsData, accountState, settingsTokensState, selectedLang, null), 3);
        return Unit.INSTANCE;
    }
}
