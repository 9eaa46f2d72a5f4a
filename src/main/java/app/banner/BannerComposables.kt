/*
 * Hands the multi-page HTML banner route to the nav graph as that destination's content.
 */
package app.banner

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.banner3.HtmlBannerMultiPageRoute

/** Content of the nav graph's HtmlBannerMultiPage destination. */
object BannerComposables {
    /**
     * Its type is the content lambda of a composable navigation destination.
     */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = HtmlBannerMultiPageRoute
}
