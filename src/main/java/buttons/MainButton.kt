package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.Episode
import app.ui.controls.Controls

/** The filled main button (Controls.PrimaryButton) under the name the tokens dialog calls it by. */
object MainButton {
    @JvmStatic
    fun show(
        modifier: Modifier?, text: Episode, icon: Any?, color: Long, alpha: Float, enabled: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = Controls.PrimaryButton(modifier, text, icon, color, alpha, enabled, onClick, composer, changed, mask)
}
