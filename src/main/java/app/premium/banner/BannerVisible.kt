/*
 * Visible banner state carrying its arguments; toString prints as Visible(args=…).
 */
package app.premium.banner

import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

data class BannerVisible(val args: BannerArgs) : BannerState {
    override fun toString() = "Visible(args=$args)"
}
