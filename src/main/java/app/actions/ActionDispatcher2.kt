/*
 * Applies each value from a flow to one untyped target, with the integer kind chosen at
 * construction deciding how. emit casts both the target and the value to the types that kind
 * expects, so a mismatched pair fails with ClassCastException on the first emission, not when the
 * instance is built. Most branches change the target's state directly. Others launch coroutines in
 * scopes the target provides and return before that work ends. Kinds without their own branch fall
 * through to handleFlag, which switches on kind again, and template events go to
 * handleTemplateEvent.
 */
package app.actions
import X.*

import app.account.BannerController
import app.account.CalendarHintsLoader
import app.account.ConversationSearchManager
import app.account.EnabledFlagState
import app.account.ErrorResult
import app.account.FlagState
import app.account.HintsPresenter
import app.account.LangConfig
import app.account.LanguageSelector
import app.account.LogoutCancelled
import app.account.LogoutLoading
import app.account.LogoutResult
import app.account.PremiumLimitTracker
import app.account.RateReviewInteractor
import app.account.RateUsAppOpenedAction
import app.account.ScopeDependencies
import app.account.SuccessLogout
import app.animation.FloatConsumer
import app.auth.BillingStore
import app.banner3.AnalyticsEventJob
import app.banner3.BannerPage
import app.banner3.DeepLinkOpener
import app.banner3.DelayedPageReveal
import app.banner3.openUrlAndNavigateBack
import app.banner3.PremiumPurchaseJob
import app.channel.Wrapper
import app.chat.attach.ModelsViewModel
import app.input.StylusControl
import app.language.LanguageItem
import app.language.LanguageListState
import app.language.NavigationHolder
import app.legal.LegalPage
import app.logging.Logs
import app.login.LoginIdleState
import app.login.LoginSuccessTracker
import app.login.LoginViewModel
import app.account.ToastMessage
import app.snapshot.Snapshot
import app.snapshot.SnapshotHolder
import app.state.StateHolder
import app.storage.RateUsStorage
import app.symbol.Symbols
import app.sync.SyncController
import app.sync.Syncing
import app.template.TemplateEvent
import banner.model.AnalyticsEventData
import banner.model.OnPageCallback
import banner.model.OnPageError
import banner.model.OnPageFinished
import banner.model.OnPageLoaded
import banner.model.OnPageReady
import banner.model.OnPageStarted
import banner.model.PageCallbackAction
import banner.model.PageEvent
import subscriptions.LimitedEventsCohortUpdater
import subscriptions.LimitedEventsController
import subscriptions.LimitedMode

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.interactors.navigation.SystemBarsStyle
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.RateUsCounter
import org.cyridex.aisearch.models.SelectedLang
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.ab_test.AbTestOnboardingBannerZipUrl

/**
 * Both properties are fixed for the life of the instance, so one collector always acts the same
 * way on one target, and a different behavior needs a new instance.
 */
class ActionDispatcher2(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The casts to generic and function types (StateHolder<Unit>, Wrapper<Any>, (Int) -> Unit)
     * cannot be checked at runtime, so a wrong type argument shows up later, at the point of use,
     * not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The value is cast inside each branch. It may be null only where the branch ignores it,
        // or in the channel-forwarding kind.
        when (kind) {
            // Kind 0 ignores the value and is the only branch that tolerates a null target,
            // through the safe call.
            0 -> (target as StateHolder<Unit>?)?.invalidate()
            1 -> {
                val holder = target as NavigationHolder
                // Every element must be the device entry (EnabledFlagState) or a LangConfig with one of the listed
                // languages. Anything else throws and no new state is published.
                val items = (value as List<FlagState>).map {
                    when (it) {
                        is EnabledFlagState -> LanguageItem(2131886555, it.enabled)
                        is LangConfig -> {
                            // Each supported Lang is paired with its own resource id, which goes
                            // to LanguageItem unchanged. A Lang without a branch here falls into
                            // the else and throws.
                            val title = when (it.lang) {
                                Lang.EN -> 2131886549
                                Lang.DE -> 2131886548
                                Lang.ES -> 2131886550
                                Lang.PT -> 2131886554
                                Lang.FR -> 2131886551
                                Lang.JA -> 2131886552
                                Lang.KO -> 2131886553
                                else -> throw NoWhenBranchMatchedException()
                            }
                            LanguageItem(title, it.enabled)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The finished list is published in a single assignment, so observers never see a
                // partly built list.
                holder.state.value = LanguageListState(items)
            }
            // The value must be a non-null Float, or the cast throws before anything is stored.
            2 -> (target as FloatConsumer).progress.set(value as Float)
            3 -> with(target as SnapshotHolder) { current.set(value as Snapshot) }
            // Kind 4 passes the event on. Refresh, the only branch there, does nothing.
            4 -> handleTemplateEvent(value as TemplateEvent)
            5 -> with(target as StylusControl) {
                // Stylus handwriting needs API level 34 or later. On older devices the emission is
                // dropped without any effect.
                if (Build.VERSION.SDK_INT >= 34) inputMethodManager().startStylusHandwriting(view as View)
            }
            6 -> with(target as BannerController) {
                // The emitted value is ignored. The config string is read again on every emission
                // and turned into an A/B variant, which is then tracked.
                val url = remoteConfig.source.config.getString("andr_onboarding_banner_zip_url")
                val variantAb = AbTestOnboardingBannerZipUrl(url)
                htmlBannerInteractor.htmlBannerRepository.trackEvent(variantAb.variant)
            }
            7 -> with(target as AppStateSinks) {
                val state = value as AppState
                // Matching on ordinal ties behavior to the order of AppState's entries. 0 resumes
                // event sending and starts session tracking, 1 pauses and stops both, 2 does
                // nothing, and any later entry throws. Reordering the enum changes the behavior.
                when (state.ordinal) {
                    0 -> {
                        eventsRepository.sender.resume()
                        sessionRepository.tracker.start()
                    }
                    1 -> {
                        eventsRepository.sender.pause()
                        sessionRepository.tracker.stop()
                    }
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The value is ignored. Each emission calls startObserving again.
            8 -> (target as ConversationSearchManager).startObserving()
            // Only true starts loading. False leaves any running job as it is.
            9 -> if (value as Boolean) {
                with(target as HintsPresenter) {
                    // The job field acts as a guard: the loader is launched only while the field
                    // is null, and nothing here clears it, so repeated true values don't start a
                    // second load.
                    if (calendarSearchJob == null) {
                        calendarSearchJob = scopeProvider.scope().launch { CalendarHintsLoader(this@with).load() }
                    }
                }
            }
            10 -> (target as LanguageSelector).applyLang(value as SelectedLang)
            11 -> with(target as PremiumLimitTracker) {
                // Tokens count as available only when the sum is strictly positive. A sum of 0
                // gives false and a sum of 5 gives true.
                available = (value as TokensData).sum.value > 0
            }
            12 -> handleFlag(value as Boolean)
            // True sets UNLIMITED at once. False launches the updater, so the cohort changes
            // later, not during this emit.
            13 -> with(target as LimitedEventsController) {
                if (value as Boolean) {
                    cohortState.value = LimitedMode.UNLIMITED
                } else {
                    scopeProvider.scope().launch(block = LimitedEventsCohortUpdater(this))
                }
            }
            14 -> with(target as SyncController) {
                // While the cache reports Syncing, the emission is skipped, so no second read
                // starts on top of the running one.
                if (cache.currentState() !is Syncing) readAndUpdate(true)
            }
            15 -> {
                val style = value as SystemBarsStyle
                val activity = target as MainActivity
                // post runs the style change on the UI thread after the work already queued for
                // the decor view.
                activity.window.decorView.post { activity.applySystemBarsStyle(style) }
            }
            // Every emission shows its own short toast, using the target as the Context.
            16 -> with(target as Context) { Toast.makeText(this, (value as ToastMessage).text, Toast.LENGTH_SHORT).show() }
            17 -> (target as BillingStore).billingConnectionManager.reconnect()
            // A null element is sent as a placeholder symbol.
            18 -> (target as Wrapper<Any>).channel.send(value ?: Symbols.EmptyValue)
            19 -> with(target as BannerPage) {
                // OnPageReady and OnPageLoaded both lead to notifyReady. An error is reported to
                // the listener together with this page's placement, and OnPageFinished starts the
                // delayed reveal in the page scope.
                when (val ev = value as PageEvent) {
                    is OnPageReady -> notifyReady()
                    is OnPageError -> {
                        Logs.tree.debug()
                        pageEventListener.onPageError(placement)
                    }
                    is OnPageFinished -> pageScope.launch { DelayedPageReveal(this@with, ev.value).run() }
                    is OnPageStarted -> Logs.tree.debug()
                    is OnPageCallback -> {
                        val uri = ev.uri
                        Logs.tree.debug()
                        val uriString = uri.toString()
                        // URIs are matched by prefix, and the first match wins, so any suffix or
                        // query after a known prefix is ignored. Two different prefixes both lead
                        // to Statistic. A URI that matches none gives null and is only logged.
                        val action = if (uriString.startsWith("callquietly://callquietly.io/productIds")) {
                            PageCallbackAction.ProductIds
                        } else if (uriString.startsWith("callquietly://callquietly.io/statistic")) {
                            PageCallbackAction.Statistic
                        } else if (uriString.startsWith("callquietly://statistic")) {
                            PageCallbackAction.Statistic
                        } else if (uriString.startsWith("http://callquietly.io/getpremium/")) {
                            PageCallbackAction.GetSubscription
                        } else if (uriString.startsWith("http://callback.io/close") ||
                            uriString.startsWith("https://callback.io/close")
                        ) {
                            PageCallbackAction.Close
                        } else if (uriString.startsWith("http://callquietly.io/url/open?path=")) {
                            PageCallbackAction.OpenLink
                        } else if (uriString.startsWith("callquietly://callquietly.io/bannerId?bannerId:")) {
                            PageCallbackAction.BannerId
                        } else if (uriString.startsWith("http://callback.io/openstore")) {
                            PageCallbackAction.RateReviewOpenStore
                        } else if (uriString.startsWith("http://callback.io/openpptou")) {
                            PageCallbackAction.OpenPpTou
                        } else {
                            null
                        }
                        // text starts empty and is filled only from query parameters in the
                        // Statistic and OpenPpTou branches.
                        if (action != null) {
                            Logs.tree.debug()
                            val listener = pageEventListener
                            var text = ""
                            val viewModel = listener.viewModel
                            when (action) {
                                PageCallbackAction.Statistic -> {
                                    // If the event name parameter is missing, the analytics event
                                    // is sent with an empty name.
                                    val eventName = uri.getQueryParameter("amplitude_event_name")
                                    if (eventName != null) {
                                        text = eventName
                                    }
                                    // Each param value is split at its first colon, so
                                    // "banner_id:42" becomes the key banner_id with the value 42.
                                    // A value with no colon becomes both key and value, and a
                                    // later duplicate key overwrites an earlier one.
                                    val params = uri.getQueryParameters("param")
                                    val map = HashMap<String, String>()
                                    for (param in params) {
                                        map[param.substringBefore(":")] = param.substringAfter(":")
                                    }
                                    if (map.containsKey("banner_id")) {
                                        val id = map["banner_id"]
                                        if (id != null) {
                                            bannerId = id
                                            pageState.update { it.copy(bannerId = id) }
                                        }
                                    }
                                    // This check comes after banner_id, so when both are present
                                    // the onboarding id is the one kept in bannerId and in
                                    // pageState.
                                    if (map.containsKey("onboarding_id")) {
                                        val id = map["onboarding_id"]
                                        if (id != null) {
                                            bannerId = id
                                            pageState.update { it.copy(bannerId = bannerId) }
                                        }
                                    }
                                    val eventData = AnalyticsEventData(text, map)
                                    Logs.tree.debug()
                                    // The job runs on the io dispatcher and receives bannerId
                                    // after the updates above have been applied.
                                    viewModel.viewModelScope.launch(
                                        viewModel.dispatchers.io,
                                        block = { AnalyticsEventJob(viewModel, eventData, bannerId).run() },
                                    )
                                }
                                PageCallbackAction.Close -> listener.onClose(placement)
                                PageCallbackAction.GetSubscription -> {
                                    val path = uri.path
                                    // The product id is the last path segment, so the path
                                    // "/getpremium/pro_month" gives "pro_month". A null path falls
                                    // back to the still-empty text, and a trailing slash gives an
                                    // empty id.
                                    val productId = (path ?: text).split("/").last()
                                    Logs.tree.debug()
                                    viewModel.viewModelScope.launch(
                                        viewModel.dispatchers.io,
                                        block = { PremiumPurchaseJob(viewModel, productId).run() },
                                    )
                                }
                                // ProductIds is recognized but triggers nothing.
                                PageCallbackAction.ProductIds -> {}
                                PageCallbackAction.OpenLink -> {
                                    Logs.tree.debug()
                                    pageScope.launch { DeepLinkOpener(uri, this@with).open() }
                                }
                                PageCallbackAction.BannerId -> {
                                    // The id is everything after the last colon in the whole URI,
                                    // so a URI ending in ":abc" gives "abc".
                                    bannerId = uri.toString().substringAfterLast(":")
                                }
                                PageCallbackAction.RateReviewOpenStore -> {
                                    Logs.tree.debug()
                                    viewModel.viewModelScope.launch { viewModel.openUrlAndNavigateBack() }
                                }
                                PageCallbackAction.OpenPpTou -> {
                                    val page = uri.getQueryParameter("page")
                                    if (page != null) {
                                        text = page
                                    }
                                    // Case does not matter, so "pp" and "Tou" work too. A missing
                                    // page parameter leaves text empty, which only logs.
                                    val upper = text.uppercase()
                                    if (upper == "PP") {
                                        listener.openLegalPage(LegalPage.Privacy)
                                    } else if (upper == "TOU") {
                                        listener.openLegalPage(LegalPage.Terms)
                                    } else {
                                        Logs.tree.debug("[HtmlBanner] unknown ppTou page:$text")
                                    }
                                }
                            }
                        }
                    }
                    is OnPageLoaded -> notifyReady()
                }
            }
            // Kind 20 calls the target as a function, passing it the value as an Int.
            20 -> (target as (Int) -> Unit)(value as Int)
            21 -> with(target as LoginViewModel) {
                // Every recognized result resets uiState to idle. An error also shows a message, a
                // cancel also starts the tracker and navigates back, and a success also navigates
                // back.
                val r = value as LogoutResult
                val cur = LoginIdleState
                if (r is ErrorResult) {
                    Logs.tree.warn()
                    errorNotifier.showSomethingWrongError()
                    uiState.value = cur
                } else if (r == LogoutLoading) {
                    uiState.value = cur
                } else if (r == LogoutCancelled) {
                    // The tracker is launched in viewModelScope and runs independently of the
                    // state reset and navigation that follow.
                    viewModelScope.launch { LoginSuccessTracker(this@with)() }
                    uiState.value = cur
                    navigator.navigateBack()
                } else if (r is SuccessLogout) {
                    uiState.value = cur
                    navigator.navigateBack()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> handleFlag(value as Boolean)
        }
    }

    /**
     * Called from emit and switched on kind again: kind 12 does the rate-review counting, and
     * every other kind that reaches it resets the focus flag.
     */
    suspend fun handleFlag(flag: Boolean) {
        when (kind) {
            12 -> with(target as RateReviewInteractor) {
                // A false flag returns early, so the counter moves only on true emissions.
                if (!flag) return
                // The counter is incremented before it is read, so the count already includes this
                // opening. The third counted opening reads 3.
                rateUsRepository.storage.increment(RateUsStorage.APP_OPENED_COUNT)
                val count = rateUsRepository.storage.get(RateUsStorage.APP_OPENED_COUNT, 0)
                val variant = RateUsCounter.mapVariant(
                    remoteConfig.source.getConfigValue("andr_rate_us_app_opened"),
                ).variant
                // The prompt appears only when the count exactly equals the configured variant.
                // With variant 3 it shows on the third counted opening only, and a variant of 0 or
                // below never shows it.
                if (variant > 0 && variant == count) {
                    showRateReview(RateUsAppOpenedAction(this, variant, count, null) as suspend () -> Unit)
                }
            }
            else -> with(target as ModelsViewModel) {
                // The one-second delay suspends the collector, so later emissions wait. copy keeps
                // every other field of the bottom sheet state.
                delay(1000L)
                bottomSheetState.value = bottomSheetState.value.copy(requestFocusInputField = false)
            }
        }
    }

    suspend fun handleTemplateEvent(event: TemplateEvent) {
        when (event) {
            // Refresh is the only event handled here, and it has no effect.
            TemplateEvent.Refresh -> Unit
        }
    }
}
