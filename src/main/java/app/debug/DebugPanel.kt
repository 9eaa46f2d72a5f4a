/*
 * Builds the debug panel screen in Jetpack Compose. debugScreen collects each of the view model's
 * flows as Compose State and passes those states, plus method references, to debugContent.
 * debugContent lays out a toolbar above a scrolling column holding the history text, a tappable
 * user id line, action buttons, four switch rows and a counters block, each built by a smaller
 * composable in this file. State objects, not plain values, are passed down, so each .value is
 * read inside the child that shows it. A dialog section is emitted after the main layout and
 * appears only for a CourseState.
 */
@file:JvmName("DebugPanel")

package app.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.debug.DebugWidgets as CoroutineDatabaseUtils
import app.content.ContentFactory
import app.ui.common.BackPressHandler
import app.ui.common.rememberListScrollState
import app.ui.common.scrollWith
import app.ui.helpers.ColumnIndexUtil
import app.ui.components.AppText
import app.ui.theme.LocalColors
import app.ui.theme.LocalSpacing
import app.ui.theme.MotionLocal
import app.ui.theme.appColorScheme
import app.ui.theme.appDimensions
import app.ui.theme.appTypography
import app.debug.DebugWidgets as ComposeUtils2

/**
 * Shared button for the panel: it takes the full width at the small main-button height from
 * LocalSpacing and wraps the plain string through ContentFactory. It stays clickable unless the
 * caller passes enabled = false.
 */
@Composable
fun debugButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    onClick: () -> Unit
) = CoroutineDatabaseUtils.PrimaryButton(
    modifier = modifier
        .fillMaxWidth()
        .fillContainer()
        .height(LocalSpacing.current.defaultMainButtonSmallHeight),
    content = app.content.ContentFactory.createTextContent(text),
    style = MotionLocal.current.body,
    enabled = enabled,
    onClick = onClick
)

@Composable
fun debugDivider(modifier: Modifier = Modifier) = Box(
    modifier = modifier
        .fillMaxWidth()
        .height(height = 1.dp)
        .background(color = LocalColors.current.divider, shape = RectangleShape)
)

/**
 * Shows a fixed "Counters:" label and the current string of counter between two dividers. Reading
 * counter.value here, rather than in the caller, keeps that read inside this composable.
 */
@Composable
fun debugCounters(modifier: Modifier = Modifier, counter: State<String>) = Column(
    modifier = modifier.fillMaxSize().fillContainer()
) {
    debugDivider(modifier = modifier.fillContainer())

    AppText(
        text = app.content.ContentFactory.createTextContent("Counters:"),
        modifier = Modifier.fillContainer(),
        textAlign = TextAlign.Start,
        style = MotionLocal.current.body
    )

    AppText(
        text = app.content.ContentFactory.createTextContent(counter.value),
        modifier = Modifier.fillContainer(),
        textAlign = TextAlign.Start,
        style = MotionLocal.current.body
    )

    debugDivider(modifier = modifier.fillContainer())
}

/**
 * Stacks the nine action buttons in a fixed order, each forwarding its click to the matching
 * callback with no extra logic.
 */
@Composable
fun debugActionButtons(
    modifier: Modifier = Modifier,
    loading: State<Boolean>,
    onOpenTutorialOnboard: () -> Unit,
    onOpenBannerAlert: () -> Unit,
    onOpenBannerRateReview: () -> Unit,
    onCrash: () -> Unit,
    onShowSubscriptionsHistory: () -> Unit,
    onConsumeLifetime: () -> Unit,
    onConsumeAllSomeProducts: () -> Unit,
    onResetTutorials: () -> Unit,
    onRestartLoadingContent: () -> Unit
) = Column(
    modifier = modifier.fillMaxSize().fillContainer()
) {

    debugButton(
        text = "Open tutorial onboard screen",
        onClick = onOpenTutorialOnboard
    )

    debugButton(
        text = "Open banner dialog ALERT",
        onClick = onOpenBannerAlert
    )

    debugButton(
        text = "Open banner rate review",
        onClick = onOpenBannerRateReview
    )

    debugButton(
        text = "Crash the app",
        onClick = onCrash
    )

    debugButton(
        text = "Show Subscriptions History",
        onClick = onShowSubscriptionsHistory
    )

    // This is the only button whose enabled flag comes from state: it is clickable only while
    // loading.value is true. Every other button uses the default enabled = true.
    debugButton(
        enabled = loading.value,
        text = "Consume Lifetime product",
        onClick = onConsumeLifetime
    )

    debugButton(
        text = "Consume all some products",
        onClick = onConsumeAllSomeProducts
    )

    debugButton(
        text = "Reset all tutorials",
        onClick = onResetTutorials
    )

    debugButton(
        text = "Restart Loading content",
        onClick = onRestartLoadingContent
    )
}

/**
 * Entry point that binds the view model to the UI. Each StateFlow is collected once here, and the
 * resulting State objects are handed down unread.
 */
@Composable
internal fun debugScreen(viewModel: DebugViewModel) {
    val state = viewModel.stateWrapper.collectAsState()
    val historyFlow = viewModel.stateFlow.collectAsState()
    val tokenFlow = viewModel.tokenFlow.collectAsState()
    val loadingFlow = viewModel.loadingFlow.collectAsState()
    val dataFlow = viewModel.dataFlow.collectAsState()
    val premiumFlow = viewModel.premiumFlow.collectAsState()
    val subscriptionFlow = viewModel.subscriptionFlow.collectAsState()
    val errorFlow = viewModel.errorFlow.collectAsState()
    val addressFlow = viewModel.addressFlow.collectAsState()
    // All arguments are positional, so their order must match debugContent's parameter list
    // exactly. Swapping two () -> Unit or two (Boolean) -> Unit references would still compile but
    // wire the wrong handler, for example the crash action to a different button.
    debugContent(
        state,
        historyFlow,
        tokenFlow,
        loadingFlow,
        dataFlow,
        premiumFlow,
        subscriptionFlow,
        errorFlow,
        addressFlow,
        viewModel::onBackPressed,
        viewModel::onUserIdCopyClicked,
        viewModel::onCloseHistoryRecordsDialog,
        viewModel::onTutorialOnboardClicked,
        viewModel::onBannerDialogClicked,
        viewModel::onBannerRateReviewClicked,
        viewModel::onCrashClicked,
        viewModel::onShowSubsHistoryClicked,
        viewModel::onConsumeLifetimeProductClicked,
        viewModel::onConsumeAllSomeProductsClicked,
        viewModel::onResetTutorialsClicked,
        viewModel::onRestartLoadingContentClicked,
        viewModel::onBillingInitWaitingUpdate,
        viewModel::onPermanentSubscriptionUpdate,
        viewModel::onAnalyticsFullCohortUpdate,
        viewModel::onMockDataModeUpdate
    )
}

/**
 * Four switch rows, each showing one Boolean State and reporting changes through its own callback.
 * The pairing is set by this code, not by the names: dataFlow drives "Wait billing init on
 * Splash", premiumFlow the permanent subscription switch, subscriptionFlow the analytics cohort
 * switch, and errorFlow mock data mode.
 */
@Composable
fun debugToggles(
    modifier: Modifier = Modifier,
    dataFlow: State<Boolean>,
    premiumFlow: State<Boolean>,
    subscriptionFlow: State<Boolean>,
    errorFlow: State<Boolean>,
    onBillingInitWaitingUpdate: (Boolean) -> Unit,
    onPermanentSubscriptionUpdate: (Boolean) -> Unit,
    onAnalyticsFullCohortUpdate: (Boolean) -> Unit,
    onMockDataModeUpdate: (Boolean) -> Unit
) = Column(
    modifier = modifier.fillMaxSize().fillContainer()
) {
    app.ui.helpers.ColumnIndexUtil.SwitchRow(
        value = dataFlow,
        content = ContentFactory.createTextContent(value = "Wait billing init on Splash"),
        modifier = androidx.compose.foundation.layout.d_2.q(3),
        onUpdate = onBillingInitWaitingUpdate
    )

    app.ui.helpers.ColumnIndexUtil.SwitchRow(
        value = premiumFlow,
        content = ContentFactory.createTextContent(value = "Simulate permanent subscription"),
        modifier = androidx.compose.foundation.layout.d_2.q(3),
        onUpdate = onPermanentSubscriptionUpdate
    )

    app.ui.helpers.ColumnIndexUtil.SwitchRow(
        value = subscriptionFlow,
        content = ContentFactory.createTextContent(value = "Forced analytics UNLIMITED cohort"),
        modifier = androidx.compose.foundation.layout.d_2.q(3),
        onUpdate = onAnalyticsFullCohortUpdate
    )

    app.ui.helpers.ColumnIndexUtil.SwitchRow(
        value = errorFlow,
        content = ContentFactory.createTextContent(value = "Enabled mock data mode"),
        modifier = androidx.compose.foundation.layout.d_2.q(3),
        onUpdate = onMockDataModeUpdate
    )
}

/**
 * Chooses what to draw from the current dialog state. A CourseState is passed as the provider to a
 * clickable section whose button runs onRetry. ProviderState draws nothing.
 */
@Composable
fun debugBillingState(state: State<DebugDialogState>, onRetry: () -> Unit) {
    when (val provider = state.value) {
        is CourseState -> ComposeUtils2.ClickableSection(provider = provider, onButtonClick = onRetry)
        ProviderState -> Unit
    }
}

/**
 * Stateless layout for the whole panel. Every value arrives as State and every action as a
 * callback, so the screen can be built without a view model.
 */
@Composable
fun debugContent(
    stateWrapper: State<DebugDialogState>,
    historyFlow: State<String>,
    tokenFlow: State<String>,
    loadingFlow: State<Boolean>,
    dataFlow: State<Boolean>,
    premiumFlow: State<Boolean>,
    subscriptionFlow: State<Boolean>,
    errorFlow: State<Boolean>,
    addressFlow: State<String>,
    onBackPressed: () -> Unit,
    onUserIdCopy: () -> Unit,
    onCloseHistoryRecords: () -> Unit,
    onTutorialOnboard: () -> Unit,
    onBannerDialog: () -> Unit,
    onBannerRateReview: () -> Unit,
    onCrash: () -> Unit,
    onShowSubsHistory: () -> Unit,
    onConsumeLifetime: () -> Unit,
    onConsumeAllSome: () -> Unit,
    onResetTutorials: () -> Unit,
    onRestartLoading: () -> Unit,
    onBillingInitWaitingUpdate: (Boolean) -> Unit,
    onPermanentSubscriptionUpdate: (Boolean) -> Unit,
    onAnalyticsFullCohortUpdate: (Boolean) -> Unit,
    onMockDataModeUpdate: (Boolean) -> Unit
) {
    // Routes a system back press to the same onBackPressed callback that the toolbar's back button
    // uses.
    BackPressHandler(false) { onBackPressed() }

    Box(
        modifier = D.c_2.h(
            D.c_2.i(
                Modifier
                    .background(color = appColorScheme.onSurface, shape = RectangleShape)
                    .fillMaxSize()
            )
        )
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The toolbar row sits outside the scrolled column, so it stays in place while the
            // content below it scrolls.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(appDimensions.toolbarHeight)
                    .padding(horizontal = appDimensions.screenHorizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ColumnIndexUtil.BackButton(onClick = onBackPressed)

                AppText(
                    modifier = Modifier.padding(start = appDimensions.margin2),
                    text = ContentFactory.createTextContent(value = "Debug panel"),
                    textAlign = TextAlign.Center,
                    style = appTypography.title
                )
            }

            // Only this inner column gets the scroll modifier. All buttons, switches and counters
            // live inside it, so they can reach past the screen height without being cut off.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = appDimensions.screenHorizontalPadding)
                    .scrollWith(rememberListScrollState())
            ) {
                AppText(
                    modifier = Modifier,
                    text = ContentFactory.createTextContent(value = historyFlow.value),
                    style = appTypography.body,
                    textAlign = TextAlign.Start
                )

                // The whole text line is clickable, and a tap calls onUserIdCopy. The shown value
                // is tokenFlow's string after the "User id: " prefix.
                AppText(
                    modifier = Modifier.clickable { onUserIdCopy() },
                    text = ContentFactory.createTextContent(value = "User id: ${tokenFlow.value}"),
                    style = appTypography.body,
                    textAlign = TextAlign.Start
                )

                debugActionButtons(
                    loading = loadingFlow,
                    onOpenTutorialOnboard = onTutorialOnboard,
                    onOpenBannerAlert = onBannerDialog,
                    onOpenBannerRateReview = onBannerRateReview,
                    onCrash = onCrash,
                    onShowSubscriptionsHistory = onShowSubsHistory,
                    onConsumeLifetime = onConsumeLifetime,
                    onConsumeAllSomeProducts = onConsumeAllSome,
                    onResetTutorials = onResetTutorials,
                    onRestartLoadingContent = onRestartLoading
                )

                debugToggles(
                    dataFlow = dataFlow,
                    premiumFlow = premiumFlow,
                    subscriptionFlow = subscriptionFlow,
                    errorFlow = errorFlow,
                    onBillingInitWaitingUpdate = onBillingInitWaitingUpdate,
                    onPermanentSubscriptionUpdate = onPermanentSubscriptionUpdate,
                    onAnalyticsFullCohortUpdate = onAnalyticsFullCohortUpdate,
                    onMockDataModeUpdate = onMockDataModeUpdate
                )

                // The counters block is fed addressFlow's string. With the default Modifier it
                // fills the remaining width.
                debugCounters(counter = addressFlow)
            }
        }
    }

    // Emitted after the main Box as its sibling, not inside the scrolling column. The retry action
    // passed in is onCloseHistoryRecords, so the section's button runs the close-history-records
    // handler.
    debugBillingState(state = stateWrapper, onRetry = onCloseHistoryRecords)
}

/**
 * Wraps the chain in a composed element whose factory returns its own receiver, so the element
 * adds no size, drawing or input handling of its own.
 */
fun Modifier.fillContainer(): Modifier = composed { this }
