/*
 * Packs many unrelated one-argument callbacks into one class: the kind number picks a branch in
 * invoke, first and second hold the captured values, and p1 is the argument supplied at call time.
 * The branches register item content on list and grid scopes, build and launch a billing flow for
 * a product, register every navigation destination with its argument types and transitions, load a
 * WebView URL, hand a lifecycle observer to a new owner, report remote-config status, and forward
 * click events. No state is shared between instances or kept between calls. Each branch casts
 * first, second and p1 to what it expects without checking, so whoever builds an instance must
 * pair the right kind with the right values.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.settings
import X.*

import D.k0_2
import F0.i0_2
import U.B0_2
import X.X0_2
import android.app.Activity
import android.text.TextUtils
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.AccountComposables
import app.animation.AnimationLambdas
import app.banner.BannerComposables
import app.config.ConfigStatus
import app.conversation.ConversationComposables
import app.conversation.ConversationLambdas
import app.conversation.ConversationModel
import app.debug.DebugComposables
import app.drawing.ScaledDrawBlock
import app.gallery.GalleryComposables
import app.header.HeaderContent
import app.history.HistoryComposables
import app.items.ItemData
import app.items.ItemEvent
import app.items.ItemEventType
import app.lists.ListLambdas
import app.login.LoginComposables
import app.main.MainLambdas
import app.messages.MessageLambdas
import app.remoteconfig.RemoteConfigRepository
import app.shared.SharedLambdas
import app.source.ValueSource
import app.speech.SpeechComposables
import app.transitions.TransitionLambdas
import app.values.Values
import com.google.android.gms.internal.play_billing.zzbe
import org.cyridex.aisearch.presentation.navigation.compose.CustomNavType
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.NavigationLambdas
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.ImageGalleryArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

/**
 * A kind paired with values of the wrong types fails with a ClassCastException only when invoke
 * runs, not when the object is built. Kinds with no branch of their own, such as 11, fall through
 * to the final else.
 */
class MapSyncer(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Builds kind 3 with billingManager as first and activity as second; productId and offerToken
     * are accepted but not stored.
     */
    constructor(billingManager: U3.k?, productId: String?, offerToken: String?, activity: Activity?) : this(3, billingManager, activity)
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 7 each give listScope.m four things: an item count, a key source,
                // a content-type source and the item lambda wrapped by f0.b_2.
                val listScope = p1 as F.j
                val pagedItems = first as D7.e_2<*>
                val count = pagedItems.a()
                val contentType = B0.O_2(pagedItems, 5)
                // ItemContentLambda is built with the same kind number as this branch, together
                // with the collection and the per-item callback, so the two switches stay aligned.
                val itemContent = ItemContentLambda(0, pagedItems, second as Function1<*, *>)
                listScope.m(count, null, contentType, f0.b_2(-632812321, itemContent, true))
                return Unit
            }
            1 -> {
                val listScope = p1 as F.j
                val elements = first as ArrayList<*>
                val size = elements.size
                // Unlike kinds 2 and 7, this branch passes a null key, so items are placed by
                // position only.
                val contentType = i0_2(1, elements)
                val itemContent = ItemContentLambda(1, elements, second as Function1<*, *>)
                listScope.m(size, null, contentType, f0.b_2(-1091073711, itemContent, true))
                return Unit
            }
            2 -> {
                val gridScope = p1 as H.d_2
                // The list is read from the holder on each invoke, so the grid is sized from the
                // list's current contents. An empty list passes a size of 0.
                val items = (first as X.Y_2<Any?>).getValue() as List<*>
                val keySource = SharedLambdas(13)
                val size = items.size
                // Keys are built from the items through SharedLambdas(13), so each key follows its
                // item rather than its position.
                val key = B0.C_2(25, keySource, items)
                val contentType = ListLambdas(items, 1)
                val itemContent = ItemContentLambda(2, items, second as f0.b_2)
                val composable = f0.b_2(284833944, itemContent, true)
                val interval = H.c_2(key, contentType, composable)
                gridScope.c.a(size, interval)
                return Unit
            }
            3 -> {
                // A null product makes this a no-op that still returns Unit.
                val productDetails = p1 as H4.v_2?
                if (productDetails != null) {
                    // The token of the first offer in productDetails.j takes priority over the
                    // base plan token set below. If j is missing or empty, the base plan token
                    // stays in builder.b.
                    var offerTokenLocal: String? = null
                    val offers = productDetails.j
                    if (offers != null) {
                        val firstOffer = offers.firstOrNull() as H4.u_2?
                        if (firstOffer != null) {
                            offerTokenLocal = firstOffer.c
                        }
                    }
                    val billingManager = first as U3.k
                    // Worked case: with a base plan token of xyz and a first-offer token of abc,
                    // builder.b is set to xyz, then replaced by abc.
                    val builder = H4.h_2()
                    builder.a = productDetails
                    if (productDetails.a() != null) {
                        val basePlanOfferToken = productDetails.a().d
                        if (basePlanOfferToken != null) {
                            builder.b = basePlanOfferToken
                        }
                    }
                    if (offerTokenLocal != null) {
                        // An offer that is present but has an empty token throws here, before any
                        // flow is launched.
                        if (TextUtils.isEmpty(offerTokenLocal)) {
                            throw IllegalArgumentException("offerToken can not be empty")
                        }
                        builder.b = offerTokenLocal
                    }
                    // Both checks reject nulls with the given messages. When productDetails.j is
                    // non-null, a missing token stops the build here.
                    zzbe.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.")
                    if (builder.a.j != null) {
                        zzbe.zzc(builder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                    }
                    // Only one product is wrapped into the parameter list, so each launch covers
                    // exactly one product.
                    val productParams = kotlin.collections.y_2.c(H4.i_2(builder))
                    val flowBuilder = H4.g_2()
                    // The update object receives fixed values, b = 0 and a = true, on every
                    // launch; it does not depend on the product.
                    val subscriptionUpdate = F.a_2()
                    subscriptionUpdate.b = 0
                    subscriptionUpdate.a = true
                    flowBuilder.c = subscriptionUpdate
                    flowBuilder.a = ArrayList(productParams)
                    val flowParams: H4.k = flowBuilder.a()
                    // The launch runs against the Activity captured as second, so this callback
                    // needs a live Activity when it fires.
                    billingManager.e.d(second as Activity, flowParams)
                }
                return Unit
            }
            4 -> {
                // Runs the captured callback only when first.c() returns false; otherwise nothing
                // happens.
                if (!(first as B0_2).c()) {
                    (second as Function0<*>).invoke()
                }
                return Unit
            }
            5 -> {
                val drawScope = p1 as s0.d_2
                val drawBlock = first as ScaledDrawBlock
                // Passes the draw scope to the stored draw block, together with the t0.b_2 value
                // captured as second.
                drawBlock.invoke(drawScope, second as t0.b_2)
                return Unit
            }
            6 -> {
                val area = p1 as e7.d_2
                // Returns true when no e7.k value was captured or when area.c.h() is negative. For
                // example, with a captured value, h() = -1.5 gives true and h() = 2.0 gives false.
                return (second as e7.k?) == null || area.c.h() < 0.0f
            }
            7 -> {
                val listScope = p1 as F.j
                val header = HeaderContent(first as ConversationModel, 5)
                // The header is added before the message items, so it always comes first in the
                // list.
                F.LazyScopes.l(listScope, null, f0.b_2(-409457363, header, true), 3)
                val items = (second as X.Y_2<Any?>).getValue() as List<*>
                val keySource = ConversationLambdas(3)
                val size = items.size
                // Message keys come from ConversationLambdas(3) through V1.U_2, and item content
                // comes from MessageLambdas with index 0.
                val key = V1.U_2(10, keySource, items)
                val contentType = ListLambdas(items, 2)
                val itemContent = MessageLambdas(items, 0)
                listScope.m(size, key, contentType, f0.b_2(-632812321, itemContent, true))
                return Unit
            }
            8 -> {
                val navGraphBuilder = p1 as s2.C_2
                val tabsNavController = second as s2.E_2
                val mainContent = MainLambdas(tabsNavController, 3)
                val mainScreen = f0.b_2(265084822, mainContent, true)
                // Destinations with no custom arguments get an empty type map. Every destination
                // shares the same empty deep-link list.
                val mainTypeMap = kotlin.collections.P_2.c()
                val deepLinks = kotlin.collections.I_2.a
                val reflectionFactory = kotlin.jvm.internal.H_2.a
                // Main and Debug pass four nulls in place of the enter, exit, pop-enter and
                // pop-exit transitions.
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.Main::class.java), mainTypeMap, deepLinks, null, null, null, null, mainScreen)

                val debugScreen = DebugComposables.screen
                val debugTypeMap = kotlin.collections.P_2.c()
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.Debug::class.java), debugTypeMap, deepLinks, null, null, null, null, debugScreen)

                val bannerType = kotlin.jvm.internal.H_2.a(BannerArgs::class.java)
                val bannerNavType: CustomNavType<*> = BannerArgs.Companion.navType()
                // HtmlBannerMultiPage and HtmlBanner reuse this same map, so both decode
                // BannerArgs with the same nav type.
                val bannerTypeMap = kotlin.collections.O_2.b(Pair(bannerType, bannerNavType))
                val bannerScreen = BannerComposables.screen
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.HtmlBannerMultiPage::class.java), bannerTypeMap, deepLinks, null, null, null, null, bannerScreen)
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.HtmlBanner::class.java), bannerTypeMap, deepLinks, null, null, null, null, app.banner3.HtmlBannerRoute)

                val settingsEnter = TransitionLambdas(4)
                val settingsExit = TransitionLambdas(5)
                val settingsPopEnter = TransitionLambdas(6)
                val settingsPopExit = TransitionLambdas(7)
                val settingsScreen = SettingsComposables.screen
                val settingsTypeMap = kotlin.collections.P_2.c()
                // The four transitions are passed in the order enter, exit, pop-enter, pop-exit;
                // Settings, History, Conversation, Account and SpeechRecognitionSettings each
                // supply all four.
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.Settings::class.java), settingsTypeMap, deepLinks, settingsEnter, settingsExit, settingsPopEnter, settingsPopExit, settingsScreen)

                val historyEnter = ConversationLambdas(12)
                val historyExit = ConversationLambdas(13)
                val historyPopEnter = ConversationLambdas(14)
                val historyPopExit = ConversationLambdas(15)
                val historyScreen = HistoryComposables.screen
                val historyTypeMap = kotlin.collections.P_2.c()
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.History::class.java), historyTypeMap, deepLinks, historyEnter, historyExit, historyPopEnter, historyPopExit, historyScreen)

                val conversationType = kotlin.jvm.internal.H_2.a(ConversationArgs::class.java)
                val conversationNavType: CustomNavType<*> = ConversationArgs.Companion.navType()
                val conversationTypeMap = kotlin.collections.O_2.b(Pair(conversationType, conversationNavType))
                val conversationEnter = AnimationLambdas(28)
                val conversationExit = AnimationLambdas(29)
                val conversationPopEnter = ConversationLambdas(0)
                val conversationPopExit = ConversationLambdas(1)
                val conversationScreen = ConversationComposables.screen
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.Conversation::class.java), conversationTypeMap, deepLinks, conversationEnter, conversationExit, conversationPopEnter, conversationPopExit, conversationScreen)

                val galleryType = kotlin.jvm.internal.H_2.a(ImageGalleryArgs::class.java)
                val galleryNavType: CustomNavType<*> = ImageGalleryArgs.Companion.navType()
                val galleryTypeMap = kotlin.collections.O_2.b(Pair(galleryType, galleryNavType))
                val galleryScreen = GalleryComposables.screen
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.ImageGallery::class.java), galleryTypeMap, deepLinks, null, null, null, null, galleryScreen)

                val loginType = kotlin.jvm.internal.H_2.a(LoginArgs::class.java)
                val loginNavType: CustomNavType<*> = LoginArgs.Companion.navType()
                val loginTypeMap = kotlin.collections.O_2.b(Pair(loginType, loginNavType))
                val loginEnter = NavigationLambdas(12)
                val loginExit = NavigationLambdas(13)
                val loginScreen = LoginComposables.screen
                // Login reuses its enter and exit lambdas as its pop transitions, so going back
                // animates the same way as going forward.
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.Login::class.java), loginTypeMap, deepLinks, loginEnter, loginExit, loginEnter, loginExit, loginScreen)

                val accountEnter = TransitionLambdas(12)
                val accountExit = TransitionLambdas(13)
                val accountPopEnter = TransitionLambdas(14)
                val accountPopExit = TransitionLambdas(15)
                val accountScreen = AccountComposables.screen
                val accountTypeMap = kotlin.collections.P_2.c()
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.Account::class.java), accountTypeMap, deepLinks, accountEnter, accountExit, accountPopEnter, accountPopExit, accountScreen)

                val speechEnter = AnimationLambdas(8)
                val speechExit = AnimationLambdas(9)
                val speechPopEnter = AnimationLambdas(10)
                val speechPopExit = AnimationLambdas(11)
                val speechScreen = SpeechComposables.screen
                val speechTypeMap = kotlin.collections.P_2.c()
                a2.i_2.l(navGraphBuilder, reflectionFactory.b(NavigationItem.SpeechRecognitionSettings::class.java), speechTypeMap, deepLinks, speechEnter, speechExit, speechPopEnter, speechPopExit, speechScreen)
                return Unit
            }
            9 -> {
                val webView = p1 as WebView
                val skipNextLoad = second as X.Y_2<Any?>
                // A true flag consumes one load: it is reset to false and this call loads nothing.
                // For example, with the flag true, the first call only clears it and the next call
                // loads the URL.
                if (skipNextLoad.getValue() as Boolean) {
                    skipNextLoad.setValue(false)
                } else {
                    val url = first as String
                    // An empty URL is never passed to loadUrl.
                    if (url.length > 0) {
                        webView.loadUrl(url)
                    }
                }
                return Unit
            }
            10 -> {
                val application = p1 as KoinApplication
                // Returns whatever KoinPlatform.a gives for the captured level, the list and the
                // application passed in at call time.
                return KoinPlatform.a(first as Level, second as List<*>, application)
            }
            12 -> {
                val configStatus = if (p1 as Boolean) ConfigStatus.SUCCESS else ConfigStatus.FAILURE
                (first as NavigationLambdas).invoke(configStatus)
                val statusFlow = (second as RemoteConfigRepository).statusFlow
                statusFlow.q(null, configStatus)
                return Unit
            }
            13 -> {
                val optionsBuilder = p1 as s2.I_2
                val animBuilder = NavigationLambdas(6)
                val animOptions = s2.c_2()
                // Both animation ids start at -1 and keep that value unless animBuilder changes
                // them; they are then copied into navOptions.f and navOptions.g.
                animOptions.a = -1
                animOptions.b = -1
                animBuilder.invoke(animOptions)
                val enterAnim = animOptions.a
                val navOptions = optionsBuilder.a
                navOptions.f = enterAnim
                navOptions.g = animOptions.b
                val destination = first as s2.z_2
                if (destination is s2.B_2) {
                    // Pop up to the graph's start destination unless the current destination's parent is in the hierarchy
                    val iterator = a2.i_2.C(destination).iterator()
                    var parentFound = false
                    while (iterator.hasNext()) {
                        val ancestor = iterator.next() as s2.z_2
                        // The current entry is read from second on every pass, and a null entry
                        // never matches an ancestor.
                        val current = (second as s2.r).b.i()
                        if (ancestor == current?.c) {
                            parentFound = true
                            break
                        }
                    }
                    if (!parentFound) {
                        val navController = second as s2.r
                        val graph = navController.b.j()
                        // The start destination is the last element of the sequence produced from
                        // the graph through NavigationLambdas(10); its id becomes the pop-up
                        // target.
                        val startId = (h9.r.l(h9.n_2.e(NavigationLambdas(10), graph)) as s2.z_2).b.a
                        val popUpToBuilder = NavigationLambdas(7)
                        optionsBuilder.d = startId
                        val popUpToOptions = s2.V_2()
                        popUpToBuilder.invoke(popUpToOptions)
                        // The pop-up options are filled by NavigationLambdas(7), and only their a
                        // field is copied into optionsBuilder.e.
                        optionsBuilder.e = popUpToOptions.a
                    }
                }
                return Unit
            }
            14 -> {
                return k0_2(8, first as X0_2, second as t2.i_2)
            }
            15 -> {
                val navController = first as s2.E_2
                val owner = second as LifecycleOwner
                val controllerImpl = navController.b
                // Passing the same owner again is a no-op. Otherwise the observer is removed from
                // the old owner's lifecycle before it is added to the new one, so it is never
                // registered with both.
                if (owner != controllerImpl.n) {
                    val previousOwner = controllerImpl.n
                    val observer = controllerImpl.r_2
                    if (previousOwner != null) {
                        val lifecycle: Lifecycle? = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.d(observer)
                        }
                    }
                    controllerImpl.n = owner
                    owner.lifecycle.a(observer)
                }
                // A new t2.A_2 instance is returned on every call, including when the owner did
                // not change.
                return t2.A_2()
            }
            16 -> {
                (first as t9.d_2).g(null)
                return Unit
            }
            17 -> {
                // True runs first and false runs second; exactly one of the two runs.
                if (p1 as Boolean) {
                    (first as Function0<*>).invoke()
                } else {
                    (second as Function0<*>).invoke()
                }
                return Unit
            }
            18 -> {
                // Passes the captured source and list, plus the call argument, to Values.resolve
                // and returns its result.
                return Values.resolve(first as ValueSource, second as ArrayList<*>, p1 as F7.a_2)
            }
            else -> {
                // p1 is ignored; each call sends a CLICK event for the captured item's id to the
                // two-argument callback.
                val itemId = (second as ItemData).id
                val event = ItemEvent(itemId)
                val eventType = ItemEventType.CLICK
                (first as Function2<Any?, Any?, Any?>).invoke(event, eventType)
                return Unit
            }
        }
    }
}
