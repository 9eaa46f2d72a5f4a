package actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.R
import app.content.TextResource
import app.ui.controls.PrimaryButtonContent
import app.ui.theme.LocalShapes
import app.ui.theme.LocalSpacing
import components.StateLambdas

/**
 * The buttons under the tokens dialog's text, laid out as the one-button dialog lays out its own:
 * a free user gets the buy button (onPurchase) above the close button, a paid user the close
 * button alone.
 */
object TokenActions {
    @JvmStatic
    fun freeActions(onPurchase: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
        (free as ComposableLambda).invoke(onPurchase, onClose, composer, changed)
    }

    @JvmStatic
    fun paidActions(onClose: () -> Unit, composer: Composer, changed: Int) {
        (paid as ComposableLambda).invoke(onClose, composer, changed)
    }

    private val free: @Composable (() -> Unit, () -> Unit) -> Unit = { onPurchase, onClose ->
        PrimaryButtonContent(
            Modifier.fillMaxWidth().padding(top = LocalSpacing.current.margin28),
            TextResource(R.string.tokens_dialog_buy), true, onPurchase,
        )
        CloseButton(onClose)
    }

    private val paid: @Composable (() -> Unit) -> Unit = { onClose -> CloseButton(onClose) }

    @Composable
    private fun CloseButton(onClose: () -> Unit) {
        val spacing = LocalSpacing.current
        e6.u0_2.e(
            Modifier.padding(top = spacing.margin28).fillMaxWidth().height(spacing.defaultMainButtonHeight),
            LocalShapes.current.corner16, false, onClose, 0L, false, StateLambdas.buttonContent, currentComposer, 0, 0,
        )
    }
}
