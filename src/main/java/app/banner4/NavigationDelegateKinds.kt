package app.banner4

import app.banner.BannerDialogInteractorImpl
import app.banner.BannerNavigator
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/**
 * The banner navigator by kind (DefinitionFactory 3 and 4): kind 1 (qualifier navigator) leaves the
 * screen on back, kind 0 (navigator_dialog) only dismisses the dialog banner.
 */
internal fun NavigationDelegate(
    navigator: INavigator,
    bannerDialogInteractor: BannerDialogInteractorImpl,
    kind: Int,
): BannerNavigator =
    if (kind == 1) NavigationDelegate(navigator, bannerDialogInteractor)
    else BannerDismissDelegate(navigator, bannerDialogInteractor)
