package app.ui.conversation

import androidx.compose.runtime.Composer
import app.actions2.TitledText

/** The conversation list's rows under the name app/list/FeedbackItemContent.kt calls them by. */
object ConversationUi {
    /** One message of the list (conversation.ConversationUi.renderScreenBody), with the caller's composer. */
    fun ConversationItem(
        index: Int,
        count: Int,
        item: TitledText,
        onRetry: Function1<*, *>,
        onWebSources: Function1<*, *>,
        onSource: Function2<*, *, *>,
        onImage: Function2<*, *, *>,
        onAction: Function2<*, *, *>,
        onRelated: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) = conversation.ConversationUi.renderScreenBody(index, count, item, onRetry, onWebSources, onSource, onImage, onAction, onRelated, composer, changed)
}
