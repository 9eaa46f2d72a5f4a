/*
 * Draws the card game drawable as an icon without a content description, tinted with the current
 * theme's tertiary color.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.AppTheme

object TransparentButton {
    @Composable
    operator fun invoke(rowScope: ButtonScope, pressed: Boolean) {
        Icon(painterResource(R.drawable.ic_card_game), contentDescription = null, modifier = Modifier, tint = AppTheme.LocalColors.current.tertiary)
    }
}
