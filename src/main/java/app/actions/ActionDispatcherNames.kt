package app.actions

import app.account.ModelSelector
import app.actions2.ConversationViewModel
import app.chat.attach.ModelsViewModel

// The names ActionDispatcher reads for members its targets hold under other names.

/** The models sheet's controller the conversation screen's back action resets (id 28). */
val ConversationViewModel.viewModel: ModelsViewModel get() = modelsViewModel

/** The models sheet's state under the name the back action reads. */
internal val ModelsViewModel.state get() = bottomSheetState

/** Closes the models sheet that onOpenBottomSheet opened (ids 6 here and 2 in app.actions2's dispatcher). */
fun ModelsViewModel.onCloseBottomSheet() = onBottomSheetModelClosed()

/**
 * The mode switch's job (id 5 here, 1 in app.actions2's dispatcher): flips between web search and
 * offline mode, each keeping its own model.
 */
suspend fun ModelsViewModel.refreshModelJob() = (modelInteractor as ModelSelector).toggleMode()
