package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.Dimens
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing
import org.cyridex.aisearch.models.auth.AccountState

// What SettingsScreen.kt builds and calls under names no class held: its restart lambdas, the
// list content, the padding it reads, and the view model's permission result and account
// section update.

/** The screen's horizontal padding in dp, as the padding call takes it. */
internal val Dimens.horizontalPadding: Float get() = mediumMargin.value

/** SettingsSection's restart lambda. */
internal fun SettingsSectionRestart(
    dialogState: X.Y_2<*>, onLangItemClicked: Function1<*, *>, onCloseClicked: Function0<*>, changed: Int,
): Function2<*, *, *> = { composer: Composer, _: Int ->
    SettingsSection(X.b_2.D(changed or 1), composer, dialogState, onCloseClicked, onLangItemClicked)
}

/** SettingsContent's restart lambda. */
internal fun SettingsContentRestart(
    settingsState: X.Y_2<*>, settingsTokensState: X.Y_2<*>, tokensDialogState: X.Y_2<*>, langDialogState: X.Y_2<*>,
    accountDeleteDialogState: X.Y_2<*>, onBackClicked: Function0<*>, onPremBtnClicked: Function0<*>,
    onItemClicked: Function1<*, *>, onLangItemClicked: Function1<*, *>, onDialogLangBtnCloseClicked: Function0<*>,
    onDialogTokensBtnPurchaseClicked: Function0<*>, onDialogTokensBtnCloseClicked: Function0<*>,
    onDialogAccountDeleteBtnPositiveClicked: Function0<*>, onDialogAccountDeleteBtnCloseClicked: Function0<*>, changed: Int,
): Function2<*, *, *> = { composer: Composer, _: Int ->
    SettingsContent(settingsState, settingsTokensState, tokensDialogState, langDialogState, accountDeleteDialogState,
        onBackClicked, onPremBtnClicked, onItemClicked, onLangItemClicked, onDialogLangBtnCloseClicked,
        onDialogTokensBtnPurchaseClicked, onDialogTokensBtnCloseClicked, onDialogAccountDeleteBtnPositiveClicked,
        onDialogAccountDeleteBtnCloseClicked, composer, X.b_2.D(changed or 1))
}

/** SettingsItemList's restart lambda, in the argument order the screen passes. */
internal fun SettingsItemListRestart(
    items: List<*>, changed: Int, @Suppress("UNUSED_PARAMETER") unused: Int, onItemClicked: Function1<*, *>,
): Function2<*, *, *> = { composer: Composer, _: Int ->
    SettingsItemList(items, onItemClicked, composer, X.b_2.D(changed or 1))
}

/** The settings list's content: the rows of each group in order, a tap hands the row to [onItemClicked]. */
internal class SettingsListContent(
    @Suppress("unused") private val kind: Int,
    private val groups: List<*>,
    private val onItemClicked: Function1<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val onClick = onItemClicked as (SettingsItem) -> Unit
        for (group in groups) {
            val rows = (group as General).items
            scope.items(rows.size) { index -> SettingsRow(rows[index], onClick) }
        }
    }
}

/** One settings row: its title, and below it the row's value where it has one. */
@Composable
private fun SettingsRow(item: SettingsItem, onClick: (SettingsItem) -> Unit) {
    val typography = LocalAppTypography.current
    Column(
        Modifier.fillMaxWidth().clickable { onClick(item) }
            .padding(horizontal = LocalSpacing.current.mediumMargin, vertical = LocalSpacing.current.smallMargin),
    ) {
        when (item) {
            is Tokens -> {
                Text(item.title.asString(), style = typography.body)
                Text(item.desc.asString(), style = typography.body)
            }
            is SpeechRecognition -> {
                Text(stringResource(item.titleRes), style = typography.body)
                Text(item.desc.asString(), style = typography.body)
            }
            else -> Text(stringResource(item.titleRes), style = typography.body)
        }
    }
}

/**
 * The notification permission dialog's answer: the request is over, so the dialog state goes back
 * to hidden (a later request shows it again).
 */
fun SettingsViewModel.onNotificationPermissionResult(@Suppress("UNUSED_PARAMETER") granted: Boolean) {
    accountFlow.value = HiddenDialog
}

/**
 * A new signed-in user (null for a guest) or premium flag: the loaded list's delete-account row
 * follows the user, as SettingsLoadSuspend builds it (a row for an account, none for a guest).
 * The premium flag changes no row of this list.
 */
internal fun SettingsViewModel.updateAccountSection(user: AccountState.Account?, @Suppress("UNUSED_PARAMETER") isPremium: Boolean) {
    val loaded = settingsFlow.value as? Complete ?: return
    val groups = loaded.settings.mapIndexed { index, group ->
        val rows = group.items.filter { it !is AccountDeleteItem }
        // The row closes the last group, where SettingsLoadSuspend adds it.
        General(if (user != null && index == loaded.settings.lastIndex) rows + AccountDeleteItem.INSTANCE else rows)
    }
    settingsFlow.value = Complete(groups)
}
