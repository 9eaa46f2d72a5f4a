package app.ui.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.Episode
import app.ui.controls.Controls

/** The filled main button (Controls.PrimaryButton) under the name the feedback form calls it by. */
fun PrimaryButton(
    modifier: Modifier?, text: Episode, icon: Any?, color: Long, alpha: Float, enabled: Boolean,
    onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
) = Controls.PrimaryButton(modifier, text, icon, color, alpha, enabled, onClick, composer, changed, mask)
