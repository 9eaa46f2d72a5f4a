/*
 * Turns one premium flag and one TokensData snapshot into the limits screen state. It picks day or
 * week texts from the frequency and formats the dialog description. It then writes content, banner
 * and title into the view model in that order. A new instance handles each combined emission.
 */
package app.compose
import X.*

import app.banner.FreeBanner
import app.banner.PremiumBanner
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.resources.ResTextName

internal class TokensLimitsCollector(
    private val viewModel: LimitsViewModel,
    private val isPremium: Boolean,
    private val tokens: TokensData,
) {
    suspend fun collect() {
        val frequency = tokens.frequency.value
        val resources = viewModel.resourcesInteractor
        // Frequency 0 or 1 selects the day texts; any other value, negatives included, selects the
        // week texts.
        val texts = if (frequency in 0..1) {
            resources.getText(ResTextName.TOKENS_DIALOG_DESC_DAY) to
                    resources.getText(ResTextName.TOKENS_DIALOG_DAY)
        } else {
            resources.getText(ResTextName.TOKENS_DIALOG_DESC_WEEK) to
                    resources.getText(ResTextName.TOKENS_DIALOG_WEEK)
        }

        viewModel._contentState.value =
            run {
                // args fills the description's format placeholders and is kept on the item. For
                // example, limit 10 with the week unit text gives the arguments "10" and that unit
                // text.
                val args = listOf(tokens.limit.value.toString(), texts.component2())
                val desc = String.format(
                    texts.component1(),
                    *args.toTypedArray()
                )
                // Premium and free users get the same description; only the wrapping type differs.
                if (isPremium) {
                    PaidInfo(desc, args)
                } else {
                    FreeInfo(desc, args)
                }
            }

        viewModel._bannerState.value =
            if (isPremium) {
                PremiumBanner
            } else {
                FreeBanner
            }

        // Because _titleState is _limitsState, this also sets limitsStateFlow. Premium users get
        // TitleEmpty. Free users get the sum formatted into the title and the limit formatted into
        // the day or week description, chosen by the same 0..1 rule as above.
        viewModel._titleState.value =
            if (isPremium) {
                TitleEmpty
            } else {
                Visible(
                    title = String.format(
                        resources.getText(ResTextName.SETTINGS_ITEM_LIMITS_TITLE),
                        tokens.sum.value,
                    ),
                    desc =
                        String.format(
                            if (tokens.frequency.value in 0..1) {
                                resources.getText(
                                    ResTextName.SETTINGS_ITEM_LIMITS_DESC_DAY,
                                )
                            } else {
                                resources.getText(
                                    ResTextName.SETTINGS_ITEM_LIMITS_DESC_WEEK,
                                )
                            },
                            tokens.limit.value,
                        ),
                )
            }
    }
}
