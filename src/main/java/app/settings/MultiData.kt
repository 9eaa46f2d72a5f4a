/*
 * Bundles settings data, account state, the tokens UI item and the selected language into one
 * value whose four properties are exposed as JVM fields.
 */
package app.settings
import X.*

import app.account.SettingsData
import app.compose.UiItem
import org.cyridex.aisearch.models.SelectedLang
import org.cyridex.aisearch.models.auth.AccountState

data class MultiData(@JvmField val data: SettingsData, @JvmField val accountState: AccountState, @JvmField val settingsTokensState: UiItem, @JvmField val selectedLang: SelectedLang)
