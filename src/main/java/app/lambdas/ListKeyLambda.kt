package app.lambdas

import app.actions2.TitledText

/** The key of a conversation's message in its lazy list (app/list/FeedbackListBuilder.kt): the message's id, its title. */
class ListKeyLambda(@Suppress("UNUSED_PARAMETER") items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as TitledText).title
}
