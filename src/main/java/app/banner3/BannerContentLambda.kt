/*
 * Renders either one banner pager page or a dialog, depending on kind, from constructor fields
 * typed as Any?. Each branch of invoke casts scope, value, viewModel and content to the types that
 * branch needs. For kind 0, value is a page index into the pages of a State<ViewState>, and a
 * remembered callback forwards premium checks to BannerViewModel before BannerWebPage draws the
 * page. For other kinds, a centered column of fixed width inside the BoxScope holds a header and a
 * half-height lazy list filled by dialogItems.
 */
package app.banner3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ui.components.CloseButton
import app.ui.components.FormattedText
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppDimens
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography

/**
 * Composable content for two kinds of lambdas.
 *
 * - kind 0: one page of the banner pager, read from the banner state
 * - any other kind: a dialog box with a close button, a title and a list
 */
class BannerContentLambda(
    private val kind: Int,
    private val viewModel: Any?,
    private val content: Any?,
) {
    /**
     * The types that scope and value must have depend on kind, and a mismatch throws
     * ClassCastException at the cast.
     */
    @Composable
    operator fun invoke(
        scope: Any,
        value: Any,
    ) {
        when (kind) {
            0 -> {
                val pageIndex = value as Int
                val stateHolder = content as State<ViewState>
                // pageIndex must be within pages or the lookup throws. Reading value here makes
                // this composition re-run when the state changes.
                val url = stateHolder.value.pages[pageIndex].url
                val page = stateHolder.value.pages[pageIndex]
                val bannerViewModel = viewModel as BannerViewModel
                // Because it is keyed on the view model, the same lambda instance is kept across
                // recompositions, so BannerWebPage gets a stable callback until the view model
                // changes.
                val onCheckForPremium: () -> Unit = remember(bannerViewModel) {
                    {
                        bannerViewModel.onCheckPremium()
                    }
                }
                BannerWebPage(url, page, onCheckForPremium)
            }
            else -> {
                // In this branch value is the dialog width and viewModel is the close callback,
                // not a view model.
                val width = value as Dp
                val onClose = viewModel as () -> Unit
                val stateHolder = content as HistoryScreenState
                val dimens = LocalAppDimens.current

                // The BoxScope receiver is what allows align(Alignment.Center) on the column
                // below, so scope must come from a Box.
                with(scope as BoxScope) {
                    // Modifier order matters: width comes before padding, so the padding falls
                    // inside that width, and background comes after padding, so the surface covers
                    // only the area inside the padding.
                    Column(
                        modifier = Modifier
                            .width(width)
                            .padding(dimens.contentPadding)
                            .align(Alignment.Center)
                            .background(LocalAppColors.current.surface, LocalAppShapes.current.dialog),
                    ) {
                        // Header: close button with the centered title
                        Box(modifier = Modifier.fillMaxWidth().padding(dimens.headerPadding)) {
                            // It is drawn first, so the title, placed later in the same Box, is
                            // layered above it where the two overlap.
                            CloseButton(Modifier, null, onClose)
                            FormattedText(
                                text = stateHolder.title,
                                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                style = LocalAppTypography.current.title,
                            )
                        }
                        // fillMaxHeight(0.5f) takes half the maximum height passed down, for
                        // example 400dp out of 800dp, which caps the list area.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.5f)
                                .padding(dimens.contentPadding),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // fillMaxSize fills that half-height area, so the list scrolls inside
                            // it, and rememberLazyListState keeps the scroll position across
                            // recompositions.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = rememberLazyListState(),
                            ) {
                                // The rows come from dialogItems, which receives the whole
                                // HistoryScreenState.
                                dialogItems(stateHolder)
                            }
                        }
                    }
                }
            }
        }
    }

}
