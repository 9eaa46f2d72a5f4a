package app.lang

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.SettingsLanguage
import app.settings.nameRes

/** A language the settings language list offers. */
typealias LangOption = SettingsLanguage

/** A language row's click: hands the row's index to the list's click callback. */
class LangClickLambda(private val onClick: Function1<*, *>, private val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Int) -> Any?)(index)
    }
}

/** A language row: the language under its own name, drawn with [modifier]. */
fun LangItem(modifier: Modifier, option: LangOption, composer: Composer, changed: Int) {
    (langRow as ComposableLambda).invoke(modifier, option, composer, changed)
}

private val langRow: @Composable (Modifier, LangOption) -> Unit = { modifier, option ->
    Text(stringResource(option.nameRes), modifier = modifier)
}
