/*
 * Builds the app's main screen on top of MainViewModel and its ModelsViewModel. Their flows are
 * collected as lifecycle-aware states, and two remembered navigation controllers drive AppNavHost.
 * Picking a source in the attach sheet stores it in navLambda. The next recomposition then shows
 * the gallery or camera launcher, and each launcher callback resets navLambda to NOTHING. Dialogs,
 * both bottom sheets, the offline banner and toasts are layered above the navigation host inside
 * one Surface.
 */
package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.actions.ActionDispatcher3
import app.actions.ValueActionReference
import app.chat.attach.ModelsViewModel
import app.chat.attach.sheet.AttachBottomSheet
import app.chat.attach.sheet.ModelsBottomSheet
import app.limits.LimitDialogContent
import app.limits.LimitDialogUi
import app.navigation.AppNavHost
import app.settings.DialogStyleProviderImpl
import app.ui.components.NoInternetBanner
import app.ui.components.PickImagesLauncher
import app.ui.components.ScreenBackground
import app.ui.components.TakePhotoLauncher
import app.ui.components.showMessage
import app.ui.dialog.InfoDialog
import app.ui.style.LocalDialogStyle
import app.ui.text.ResText
import app.ui.theme.LocalAppColors
import app.ui.toast.ToastHost
import org.cyridex.aisearch.presentation.navigation.compose.buildDestinationChangedListener

/**
 * Forwards the nullable dialog state and the dismiss callback unchanged to LimitDialogContent;
 * MainScreen passes onDialogLimitBtnCloseClicked as the dismiss action.
 */
@Composable
fun LimitDialog(state: State<LimitDialogUi?>, onDismiss: () -> Unit) {
    LimitDialogContent(state, onDismiss)
}

@Composable
fun MainScreen(
    viewModel: MainViewModel,
) {
    val contentState = rememberNavController()
    val secondaryContentState = rememberNavController()
    // Keyed on Unit, so the listener is registered once while MainScreen stays in composition
    // rather than on every recomposition; only the content controller reports destination changes
    // to the view model.
    LaunchedEffect(Unit) {
        val observer = buildDestinationChangedListener(viewModel::onDestinationChanged)
        contentState.addOnDestinationChangedListener(observer)
    }
    val lockContent = viewModel.toolbarContent.collectAsStateWithLifecycle()
    val lockToolbar = viewModel.fabContent.collectAsStateWithLifecycle()
    val limitDialogState = viewModel.limitDialogState.collectAsStateWithLifecycle()
    val bannerDialogState = viewModel.bannerDialogState.collectAsStateWithLifecycle()
    val modelsViewModel = viewModel.modelsViewModel
    val attachState = modelsViewModel.attachBottomSheetState.collectAsStateWithLifecycle()
    val modelSheetState = modelsViewModel.modelBottomSheetState.collectAsStateWithLifecycle()
    val modelItems = modelsViewModel.modelItems.collectAsStateWithLifecycle()
    // Keyed on modelsViewModel, so the bound reference is rebuilt only when that instance changes
    // and the sheet lambdas keep calling the same target.
    val onSwitchChange = remember(modelsViewModel) {
        ValueActionReference(1, modelsViewModel, ModelsViewModel::class.java, "onSwitchChange", "onSwitchChange(Z)V", 0, 22)
    }
    val onModelItemClicked = remember(modelsViewModel) {
        ActionDispatcher3(2, modelsViewModel, ModelsViewModel::class.java, "onModelItemClicked", "onModelItemClicked(Lapp/chat/attach/InfoBase;Z)V", 0, 9)
    }
    val localContext = LocalContext.current
    // Collects UI events for as long as this composition lives; each one is shown through
    // showMessage with the context captured at composition time.
    LaunchedEffect(Unit) {
        viewModel.uiEvents.collect { event ->
            showMessage(localContext, event)
        }
    }

    // Which attachment launcher is currently shown; NOTHING means none.
    val navLambda = remember { mutableStateOf(NavigationLambda.NOTHING) }
    // Controls the InfoDialog below; the camera launcher's last callback sets it, and dismissing
    // the dialog clears it.
    val state3 = remember { mutableStateOf(false) }

    // Re-evaluated on every recomposition, so a launcher only exists while its source is selected.
    when (navLambda.value) {
        NavigationLambda.GALLERY -> {
            PickImagesLauncher(
                { uris ->
                    viewModel.onImagesPicked(uris)
                    // Resetting to NOTHING removes the launcher, so choosing the same source again
                    // composes a new one.
                    navLambda.value = NavigationLambda.NOTHING
                },
                { navLambda.value = NavigationLambda.NOTHING },
            )
        }

        NavigationLambda.CAMERA -> {
            // The capture URI is read from the attach sheet state here; onPhotoTaken only receives
            // the success flag.
            val uri = attachState.value.capture.uri
            TakePhotoLauncher(
                uri,
                { success ->
                    viewModel.onPhotoTaken(success)
                    navLambda.value = NavigationLambda.NOTHING
                },
                { navLambda.value = NavigationLambda.NOTHING },
                { state3.value = true },
            )
        }

        NavigationLambda.NOTHING -> Unit
    }

    // Descendants inside the Surface read this dialog style through LocalDialogStyle.
    CompositionLocalProvider(
        LocalDialogStyle provides (viewModel.primaryKey as DialogStyleProviderImpl).dialogStyle.value,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = LocalAppColors.current.background,
        ) {
            // Surface lays its children in a Box, so later children draw on top: background, then
            // the navigation host, then dialogs, sheets, the banner and toasts.
            ScreenBackground(Modifier.fillMaxSize())
            // Hands the content controller to requestPermission, so its navigateTo calls (as in
            // NavigationObserver) act on this host.
            viewModel.requestPermission.setController(contentState)
            AppNavHost(navController = contentState, navControllerTabs = secondaryContentState)
            LimitDialog(limitDialogState, viewModel::onDialogLimitBtnCloseClicked)
            BannerDialog(bannerDialogState)
            // On a source pick, the sheet is closed first, then the source is stored, which shows
            // the matching launcher on the next recomposition.
            AttachBottomSheet(attachState, null, viewModel.modelsViewModel::onBottomSheetAttachClosed) { source ->
                viewModel.modelsViewModel.onBottomSheetAttachClosed()
                navLambda.value = source
            }
            // The switch and a pick go through the app's bound references (kind 22, variant 9).
            ModelsBottomSheet(
                modelSheetState,
                modelItems,
                viewModel.modelsViewModel::onBottomSheetModelClosed,
                { useWebSearch -> onSwitchChange(useWebSearch) },
                { item, webEnabled -> onModelItemClicked(item, webEnabled) },
            )
            if (state3.value) {
                InfoDialog(ResText(2131886116), ResText(2131886115)) { state3.value = false }
            }
            // The banner appears whenever the toolbarContent flow reports false.
            if (!lockContent.value) {
                NoInternetBanner()
            }
            ToastHost(lockToolbar)
        }
    }
}
