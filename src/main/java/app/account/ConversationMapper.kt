/*
 * Turns stored conversations and a chat-list event into the home screen's history state, and wraps
 * a model choice into a selection config. toHistory returns nothing. It writes its result straight
 * into the view model's tabsState, so each call replaces whatever history state was shown before.
 */
package app.account

import app.error.ErrorType
import app.home.ConversationUi
import app.home.ErrorState
import app.home.HistoryStateContainerUi
import app.home.HomeViewModel
import app.home.IdValue
import app.conversation2.SearchDismiss
import app.conversation2.SearchRetry
import app.content.ContentFactory
import org.cyridex.aisearch.models.ModelSelectedConfig
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

class ConversationMapper {
    fun toHistory(items: List<ConversationWithMessages>, state: ChatListEvent, home: HomeViewModel) {
        // The same mapping as FlowMapper 28. ChatListEvent is an open interface, so a value no
        // branch maps throws, as a when over a sealed type would.
        val errorState = when (state) {
            ChatListDismiss -> SearchDismiss
            ChatListRetry -> SearchRetry
            ChatListError.NO_INTERNET -> ErrorState(ErrorType.NO_INTERNET)
            ChatListError.SMTH_WRONG -> ErrorState(ErrorType.SMTH_WRONG)
            else -> throw NoWhenBranchMatchedException()
        }

        // Each item becomes one row of local id, question text, answer text and the preformatted
        // lastActivity string. The message fields of ConversationWithMessages are not read here.
        // An empty list gives an empty history that still carries the mapped error state.
        val list = items.map { item ->
            ConversationUi(
                IdValue(item.conversation.idLocal.value),
                ContentFactory.createTextContent(item.conversation.question.value),
                ContentFactory.createTextContent(item.conversation.answer.value),
                ContentFactory.createTextContent(item.lastActivity)
            )
        }

        val historyStateUi = HistoryStateContainerUi(errorState, list)
        home.tabsState.value = historyStateUi
    }

    suspend fun selectConfig(
        currentModel: ModelMode,
        modelName: ModelName,
        nextModelName: ModelName
    ): ModelSelectedConfig {
        // Nothing is looked up or awaited here. The three arguments pass through in the same
        // order, so callers must supply current mode, name and next name in that order.
        return ModelSelectedConfig(currentModel, modelName, nextModelName)
    }
}
