package app.wiring

import org.cyridex.aisearch.models.resources.ResTextName

import app.account.NotificationEvent
import app.account.StateMarkerW

/** The link interactor the banner pages open their links through (also read as its source). */
class LinkHolder(val delegate: StateMarkerW) : app.ui.components2.LinkInteractor {
    val source: StateMarkerW get() = delegate
}

/** The toast interactor the banner pages report a missing network through. */
class ToastHolder(val delegate: NotificationEvent) : app.ui.components2.UiEffectHolder {
    override fun showNoInternetError() = (delegate as app.account.ErrorNotifier).showNoInternetError()

    override fun showError(name: ResTextName) =
        (delegate as app.account.ErrorNotifier).let { it.showMessage(it.resourcesRepository.getText(name)) }
}
