/*
 * Feeds dialogFlow into a kind-1 SystemBarsCollector, which turns each dialog request into the
 * owner's banner dialog state.
 */
package app.main

import app.interactors.PreferencesStore

/**
 * Наблюдает и обрабатывает запросы диалоговых баннеров
 */
class BannerObserver(private val owner: MainViewModel) {

    suspend operator fun invoke() {
        val collector = SystemBarsCollector(owner, 1)
        val dialogFlow = (owner.bannerDialogInteractor as PreferencesStore).dialogFlow
        dialogFlow.collect(collector)
    }
}
