package app.account

import app.errors.ErrorType
import app.home.ConversationUi
import app.home.ErrorState
import app.home.HistoryStateContainerUi
import app.home.HomeViewModel
import app.home.NavigationMarker
import app.home.SourceFactory
import app.content.ContentFactory
import org.cyridex.aisearch.models.ModelSelectedConfig
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

class ConversationMapper {
    fun toHistory(items: List<ConversationWithMessages>, state: ChatStateBase, home: HomeViewModel) {
        // This when is an expression, so it must stay exhaustive. A new ChatStateBase or
        // ChatStateError value will not compile until it is mapped here.
        val errorState = when (state) {
            ChatStateBase.Idle -> NavigationMarker
            ChatStateBase.Loading -> SourceFactory
            ChatStateError.NO_INTERNET -> ErrorState(ErrorType.NO_INTERNET)
            ChatStateError.SMTH_WRONG -> ErrorState(ErrorType.SMTH_WRONG)
        }

        // Items keep their input order. lastActivity is wrapped as text as given.
        val list = items.map { item ->
            ConversationUi(
                item.conversation.idLocal,
                ContentFactory.createTextContent(item.conversation.question),
                ContentFactory.createTextContent(item.conversation.answer),
                ContentFactory.createTextContent(item.lastActivity)
            )
        }

        val historyStateUi = HistoryStateContainerUi(errorState, list)
        // The whole tab state is replaced, so the error marker and the list always change
        // together.
        home.tabsState.value = historyStateUi
    }

    suspend fun selectConfig(
        currentModel: ModelMode,
        modelName: ModelName,
        nextModelName: ModelName
    ): ModelSelectedConfig {
        // The three values are packed unchanged, in this order.
        return ModelSelectedConfig(currentModel, modelName, nextModelName)
    }
}
