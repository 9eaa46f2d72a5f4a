/*
 * Routes two-argument UI callbacks to view model actions, choosing the branch by the variant
 * number fixed at construction. Each branch casts both arguments and the receiver to the types it
 * expects. It then launches a coroutine in the view model's scope, navigates, publishes a dialog
 * state or records analytics. Branches 8 and 10 handle the same open and delete choices for two
 * different view models. A cast mismatch throws ClassCastException, and an unlisted variant throws
 * IllegalArgumentException.
 */
package app.actions
import X.*

import app.actions2.ConversationViewModel
import app.actions2.ItemId
import app.actions2.runAction
import app.analytics.ModelName
import app.analytics.ScreenSource
import app.conversation2.ConversationAction
import app.conversation2.ConversationId
import app.conversation2.SearchViewModel
import app.home.HomeAction
import app.home.HomeViewModel
import app.home.IdValue
import app.chat.attach.ModelsViewModel
import app.chat.attach.saveModelSelection
import app.chat.attach.InfoBase
import app.chat.attach.AutoInfo
import app.chat.attach.ReasoningInfo
import app.chat.attach.ResearchInfo
import app.chat.attach.Gpt4oMiniInfo
import app.chat.attach.Gpt4oInfo
import app.chat.attach.Gpt41MiniInfo
import app.chat.attach.Gpt41Info
import app.chat.attach.Gemini15FlashInfo
import app.chat.attach.Gemini15ProInfo
import app.chat.attach.Claude35HaikuInfo
import app.chat.attach.Claude37SonnetInfo
import app.list.ActionKind
import app.ui.helpers.DefaultState
import app.ui.render.DialogMode
import app.content.ContentText
import app.events.AnalyticsEvent
import app.util.toModelName
import analytics.HistoryTileTappedEvent
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

/**
 * The constructor hands its arguments to the superclass in a different order than declared; only
 * variant is kept here, and it must be 0 or 4 through 10 for invoke to succeed.
 */
class ActionDispatcher3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns Unit. Variants 1-3 and the last branch were libraries' own internal
     * lambdas (lazy grid lanes, view focus search, JSON decoding, focusable nodes) and are not here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (variant) {
            0 -> {
                p1 as String
                val hint = p2 as String

                val viewModel = receiver as MainViewModel
                // Tracking runs before the limit check, so the tap is recorded even when
                // checkLimit never runs the navigation block.
                viewModel.trackerEvents.trackSearchVariantTapped(
                    source = ScreenSource.MAIN_SCREEN,
                )
                val source = ConversationArgs.OpenedSource.FROM_HINTS
                // Navigation is passed to checkLimit as a block, so whether and when the
                // conversation opens depends on that interactor; false, the hint and FROM_HINTS
                // are passed through unchanged.
                viewModel.limitInteractor.checkLimit {
                    viewModel.navigateToConversation(false, hint, source)
                }

                return Unit

            }
            4 -> {
                // p2 may be any boxed Number; toInt truncates, so a Long 3 gives index 3 and a
                // Double 2.9 gives 2.
                val id = (p1 as ItemId).value
                val index = (p2 as Number).toInt()

                val viewModel = receiver as ConversationViewModel

                // The call is launched, not awaited, so invoke returns before the message opens,
                // and the work is cancelled if the view model is cleared first.
                viewModel.viewModelScope.launch {
                    viewModel.openMessage(
                        id = id,
                        index = index
                    )
                }
                return Unit

            }
            5 -> {
                val id = (p1 as ItemId).value
                val index = (p2 as Number).toInt()

                val viewModel = receiver as ConversationViewModel
                // Same fire-and-forget launch as variant 4, with the unwrapped id and truncated
                // index.
                viewModel.viewModelScope.launch {

                    viewModel.showMessage(
                        id = id,
                        index = index
                    )

                }
                return Unit

            }
            6 -> {
                val id = (p1 as ItemId).value
                val index = (p2 as Number).toInt()

                val viewModel = receiver as ConversationViewModel
                // Same launch pattern again, here for copying the message at id and index.
                viewModel.viewModelScope.launch {
                    viewModel.copyMessage(
                        id = id,
                        index = index
                    )
                }
                return Unit

            }
            7 -> {
                val id = (p1 as ItemId).value
                val action = p2 as ActionKind

                val viewModel = receiver as ConversationViewModel

                // runAction is an extension on ConversationViewModel; the id and ActionKind are
                // passed as received.
                viewModel.viewModelScope.launch {
                    viewModel.runAction(
                        id = id,
                        action = action
                    )
                }
                return Unit
            }
            8 -> {
                val id = (p1 as ConversationId).value
                val action = p2 as ConversationAction

                val viewModel = receiver as SearchViewModel
                when (action) {
                    ConversationAction.OPEN -> {
                        // Opening passes an empty string and null for the second and third
                        // ConversationArgs fields, with FROM_HISTORY as the source; the history
                        // tile event is tracked after navigation is requested.
                        viewModel._navigator.navigateTo(
                            NavigationItem.Conversation(
                                ConversationArgs(
                                    id,
                                    "",
                                    null,
                                    ConversationArgs.OpenedSource.FROM_HISTORY
                                )
                            )
                        )
                        viewModel.trackerHistoryScreenEvents.analytics.track(
                            HistoryTileTappedEvent.event
                        )
                    }

                    ConversationAction.DELETE -> {
                        // The id is wrapped in Conversation.Id and kept on the view model, because
                        // the dialog state built next carries only two texts and the mode.
                        viewModel.conversationId = Conversation.Id(id)
                        val dialog = DefaultState(
                            ContentText(2131886239),
                            ContentText(2131886238),
                            DialogMode
                        )
                        // Assigning the value publishes the confirmation dialog to observers of
                        // mutableResults; nothing is deleted in this branch.
                        viewModel.mutableResults.value = dialog

                    }

                }
                return Unit
            }
            9 -> {
                val item = p1 as InfoBase
                val webEnabled = p2 as Boolean

                val viewModel = receiver as ModelsViewModel

                // A when expression with no else must be exhaustive, so every InfoBase subtype
                // needs a branch here; adding a subtype without one stops compilation.
                val model = when (item) {
                    is AutoInfo -> ModelName.AUTO
                    is ReasoningInfo -> ModelName.REASONING
                    is ResearchInfo -> ModelName.RESEARCH
                    is Gpt4oMiniInfo -> ModelName.GPT_4O_MINI
                    is Gpt4oInfo -> ModelName.GPT_4O
                    is Gpt41MiniInfo -> ModelName.GPT_4_1_MINI
                    is Gpt41Info -> ModelName.GPT_4_1
                    is Gemini15FlashInfo -> ModelName.GEMINI_1_5_FLASH
                    is Gemini15ProInfo -> ModelName.GEMINI_1_5_PRO
                    is Claude35HaikuInfo -> ModelName.CLAUDE_3_5_HAIKU
                    is Claude37SonnetInfo -> ModelName.CLAUDE_3_7_SONNET
                }
                val tracker = viewModel.tracker
                val modelName = model.toModelName()

                // The Boolean becomes one of two fixed strings for the web_enabled parameter.
                val webEnabledValue = when (webEnabled) {
                    true -> "enabled"
                    false -> "disabled"
                }

                // For example, tapping a Gpt4oInfo with web on sends model set to
                // GPT_4O.toModelName() and web_enabled set to "enabled".
                val event = AnalyticsEvent("model_clicked")
                val params = event.params
                params["model"] = modelName
                params["web_enabled"] = webEnabledValue
                // The event is tracked before the visible check, so both the banner path and the
                // save path are recorded.
                tracker.analytics.track(event)

                // A locked (pro) item is only remembered in selectedModel while the banner opens. Any
                // other item is saved straight away.
                if (item.visible) {
                    // selectedModel is assigned before navigating, so it already holds the item
                    // when the banner is requested.
                    viewModel.selectedModel = item
                    viewModel.navigator.navigateTo(
                        NavigationItem.HtmlBannerMultiPage(
                            BannerArgs("banner_model")
                        )
                    )
                } else {
                    viewModel.viewModelScope.launch {
                        // saveModelSelection(item) returns something callable that is invoked at
                        // once with the launched coroutine's scope, so the save runs inside
                        // viewModelScope.
                        viewModel.saveModelSelection(item)(this)
                    }
                }


                return Unit
            }
            10 -> {
                // Mirrors variant 8 for HomeViewModel, with the same opening arguments and dialog
                // texts, but through navigator, analyticsInteractor, pendingConversationId and
                // settingsState.
                val id = (p1 as IdValue).value
                val action = p2 as HomeAction

                val viewModel = receiver as HomeViewModel
                when (action) {
                    HomeAction.OPEN -> {


                        viewModel.navigator.navigateTo(
                            NavigationItem.Conversation(
                                ConversationArgs(
                                    id,
                                    "",
                                    null,
                                    ConversationArgs.OpenedSource.FROM_HISTORY
                                )
                            )
                        )
                        viewModel.analyticsInteractor.analytics.track(
                            HistoryTileTappedEvent.event
                        )

                    }

                    HomeAction.DELETE -> {
                        // Stored before the dialog state is published, as in variant 8, since the
                        // dialog itself does not carry the id.
                        viewModel.pendingConversationId = Conversation.Id(id)
                        val dialog = DefaultState(
                            ContentText(2131886239),
                            ContentText(2131886238),
                            DialogMode
                        )
                        // Publishing this state shows the confirmation dialog; as in variant 8, no
                        // deletion happens here.
                        viewModel.settingsState.value = dialog

                    }

                }

                return Unit
            }
            else -> throw IllegalArgumentException("variant $variant")
        }

        return Unit
    }
}
