/*
 * Draws the app-language dialog and defines the Settings row that opens it. LangDialog casts
 * langDialogContent to ComposableLambda and invokes it with the caller's composer and changed
 * flags of 0. The dialog is an AlertDialog with no confirm button. Dismissing it or pressing
 * Cancel only calls onCloseClicked. Tapping a language calls onCloseClicked first and then hands
 * that language to onLangItemClicked.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.style.LocalDialogStyle
import app.ui.theme.LocalSpacing

// The app-language dialog SettingsSection draws while its state is not Hidden, and the row that opens it.

/** The Settings row that opens the app-language dialog. */
object LanguageRowItem : SettingsItem(R.string.settings_language)

/** Each language under its own name; a pick hands it to onLangItemClicked and closes the dialog, Cancel only closes it. */
private val langDialogContent: @Composable (MutableState<*>, Function1<*, *>, Function0<*>) -> Unit =
    { _, onLangItemClicked, onCloseClicked ->
        @Suppress("UNCHECKED_CAST")
        val onPick = onLangItemClicked as (SettingsLanguage) -> Unit
        val style = LocalDialogStyle.current
        val spacing = LocalSpacing.current
        AlertDialog(
            onDismissRequest = { onCloseClicked() },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { onCloseClicked() }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.settings_language)) },
            text = {
                Column {
                    // Rows follow the enum's declaration order, so the seven languages run from
                    // ENGLISH to KOREAN, and each row is labelled by nameRes.
                    SettingsLanguage.entries.forEach { language ->
                        Text(
                            stringResource(language.nameRes),
                            modifier = Modifier.fillMaxWidth()
                                .clickable { onCloseClicked(); onPick(language) }
                                .padding(vertical = spacing.smallMargin),
                        )
                    }
                }
            },
            containerColor = style.container,
            titleContentColor = style.content,
            textContentColor = style.content,
        )
    }

/**
 * The when has no else branch, so a new SettingsLanguage entry will not compile until it is given
 * a name resource here.
 */
internal val SettingsLanguage.nameRes: Int
    get() = when (this) {
        // Each language is labelled with the same string resource its speech language uses, so the
        // dialog and the speech settings show identical names.
        SettingsLanguage.ENGLISH -> R.string.speech_language_en
        SettingsLanguage.GERMAN -> R.string.speech_language_de
        SettingsLanguage.SPANISH -> R.string.speech_language_es
        SettingsLanguage.PORTUGUESE -> R.string.speech_language_pt
        SettingsLanguage.FRENCH -> R.string.speech_language_fr
        SettingsLanguage.JAPANESE -> R.string.speech_language_ja
        SettingsLanguage.KOREAN -> R.string.speech_language_ko
    }

/** Called by SettingsSection with its composer. */
internal fun LangDialog(state: MutableState<*>, onLangItemClicked: Function1<*, *>, onCloseClicked: Function0<*>, composer: Composer) {
    (langDialogContent as ComposableLambda).invoke(state, onLangItemClicked, onCloseClicked, composer, 0)
}
