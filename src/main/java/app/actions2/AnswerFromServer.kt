/*
 * Holds one server answer to a question episode, split into four UI blocks, and titles it by its
 * id.
 */
package app.actions2
import X.*

import app.content.Episode

data class AnswerFromServer(val id: Id,
                            val question: Episode,
                            val animationBlock: AnimationBlockUi,
                            val sourceBlock: SourceBlockUi,
                            val textBlock: TextBlockUi,
                            val relatedBlock: RelatedBlockUi
) :TitledText {
    /**
     * Titles come from the id, so two answers with the same id show the same title.
     */
    override fun getTitle(): String {
        return id.value
    }
}
