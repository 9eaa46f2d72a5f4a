package app.actions

import app.actions2.ConversationViewModel
import app.chat.attach.ModelsViewModel
import app.chat.attach.getModelsConfig
import app.chat.attach.selectedConfig
import app.chat.attach.tokensFlowSource
import kotlinx.coroutines.flow.first
import org.cyridex.aisearch.models.billing.PremiumState

// The names ActionDispatcher reads for members its targets hold under other names.

/** The models sheet's controller the conversation screen's back action resets (id 28). */
val ConversationViewModel.viewModel: ModelsViewModel get() = modelsViewModel

/** The models sheet's state under the name the back action reads. */
internal val ModelsViewModel.state get() = bottomSheetState

/** Closes the models sheet that onOpenBottomSheet opened (ids 6 here and 2 in app.actions2's dispatcher). */
fun ModelsViewModel.onCloseBottomSheet() = onBottomSheetModelClosed()

/**
 * Builds the models sheet's lists again from the current models config, the stored selection
 * and the premium state (id 5), as StartFlowsCollector does on each change of the three.
 */
suspend fun ModelsViewModel.refreshModelJob() {
    app.chat.attach.ModelSelectionLoader(this).load(
        modelInteractor.getModelsConfig().value,
        modelInteractor.selectedConfig.first(),
        premiumInteractor.tokensFlowSource.value as PremiumState,
    )
}
