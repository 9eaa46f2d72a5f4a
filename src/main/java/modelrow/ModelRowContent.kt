package modelrow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import modelui.ModelUi

/**
 * A model list row's content in the compiled shape a row's content has: (row scope, Composer,
 * changed flags). The title fills the row's free width. Kind 0 is a header (bold), 1 a plain
 * model row, 2 a section title (in the label style) and 3 an option.
 */
class ModelRowContent(private val modelUi: ModelUi, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable (Any?) -> Unit = { scope ->
        val modifier = if (scope is RowScope) with(scope) { Modifier.weight(1f) } else Modifier
        when (kind) {
            0 -> Text(modelUi.title, modifier, fontWeight = FontWeight.Bold)
            1, 3 -> Text(modelUi.title, modifier)
            2 -> Text(modelUi.title, modifier, style = MaterialTheme.typography.labelLarge)
            else -> throw IllegalArgumentException("ModelRowContent has no content of kind $kind")
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
