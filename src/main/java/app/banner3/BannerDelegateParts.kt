/*
 * Builds suspend blocks that each run one BannerViewModel step inside a CoroutineScope. Every
 * builder ignores its completion argument, so the view model is only called when the returned
 * block is launched.
 */
package app.banner3

import app.promo.events.EventNames
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Building this block tracks nothing; each run tracks the placement once.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PlacementTrackingContinuation(
    viewModel: BannerViewModel,
    placement: EventNames,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.trackPlacement(placement) }

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NavigateBackIfPremiumContinuation(
    viewModel: BannerViewModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.navigateBackIfPremium() }

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NavigateBackAfterCheckContinuation(
    viewModel: BannerViewModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.navigateBackAfterCheck() }
