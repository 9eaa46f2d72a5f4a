package app.main

import androidx.lifecycle.viewModelScope
import app.account.ModelSelector
import app.chat.attach.InfoBase
import app.chat.attach.ModelsViewModel
import app.chat.attach.saveModelSelection
import app.settings.DialogStyleProviderImpl
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

// Members MainScreen calls on MainViewModel and on its models controller.

/** The one holder of the dialogs' style; MainScreen provides its style to everything it draws. */
private val dialogStyleProvider = DialogStyleProviderImpl()

/** What MainScreen reads the dialog style from: the app's DialogStyleProviderImpl. */
val MainViewModel.primaryKey: Any get() = dialogStyleProvider

/** The models sheet's switch: on saves web search as the mode, off saves offline. */
fun ModelsViewModel.onSwitchChange(useWebSearch: Boolean) {
    viewModelScope.launch {
        (modelInteractor as ModelSelector).saveMode(if (useWebSearch) ModelMode.WEB_SEARCH else ModelMode.OFFLINE)
    }
}

/**
 * A model picked in the models sheet. A locked (pro) model is only remembered while the model
 * banner opens; any other is saved straight away.
 */
fun ModelsViewModel.onModelItemClicked(item: InfoBase) {
    if (item.visible) {
        selectedModel = item
        navigator.navigateTo(NavigationItem.HtmlBannerMultiPage(BannerArgs("banner_model")))
    } else {
        viewModelScope.launch { saveModelSelection(item)(this) }
    }
}
