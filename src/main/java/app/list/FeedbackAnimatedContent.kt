/*
 * Draws one feedback entry from an AnswerFromServer. After the layout setup it passes the entry's
 * id, with its source block, text block and related block, to ListItemCardContainer, ListItemText
 * and ListItemChannel in that order. It then adds a divider unless the entry is the last one.
 * titleContent goes to both the card container and the text, so changing it affects both.
 * itemIndex and itemCount come from the caller and only decide the divider.
 */
package app.list
import X.*

import app.actions2.AnswerFromServer
import app.ui.channel.ListItemChannel
import app.compose.helpers.SpacerComposables
import app.ui.components.ListItemCardContainer
import app.ui.components.ListItemText

class FeedbackAnimatedContent(
    val content: AnswerFromServer,
    val titleContent: Function2<*, *, *>,
    val subtitleContent: Function2<*, *, *>,
    val bodyContent: Function2<*, *, *>,
    val actionContent: Function2<*, *, *>,
    val itemIndex: Int,
    val itemCount: Int,
) : Q7.n_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        o1 as v.v_2
        val composer = o2 as X.l_2
        (o3 as Number).toInt()
        val modifier = j0.o_2.a
        val measurePolicy = D.v_2.a(D.j.b, j0.c_2.y, composer, 0)
        val composerImpl = composer as X.p_2
        val compoundKey = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = j0.a_2.c(composer, modifier)
        val constructor = H0.i_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        X.b_2.A(composer, measurePolicy, H0.i_2.e)
        X.b_2.A(composer, localMap, H0.i_2.d)
        val setCompoundKey = H0.i_2.f
        // The compound key is handed to a_2.p only when O is true or I() returns something other
        // than the key read from P before setup.
        if (composerImpl.O || composerImpl.I() != compoundKey) {
            org.koin.androidx.fragment.dsl.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        X.b_2.A(composer, materialized, H0.i_2.c)

        val content = this.content
        val id = content.id
        val sourceBlock = content.sourceBlock
        val titleContent = this.titleContent
        ListItemCardContainer(id, sourceBlock, titleContent, this.subtitleContent, composer, 0)

        val textBlock = content.textBlock
        ListItemText(content.id, textBlock, titleContent, bodyContent, composer, 0)

        val relatedBlock = content.relatedBlock
        val actionContent = this.actionContent
        ListItemChannel(content.id, relatedBlock, actionContent, composer, 0)

        composerImpl.U(1534110512)
        // Worked case: itemCount 5 gives lastIndex 4, so itemIndex 4 skips the divider and indexes
        // 0 to 3 draw it. With itemCount 0, lastIndex is -1 and every index draws one.
        val lastIndex = itemCount - 1
        // Divider between entries, but not after the last one
        if (itemIndex != lastIndex) {
            SpacerComposables.ItemDivider(androidx.compose.foundation.layout.d_2.a, 0.0f, composer, 6, 2)
        }
        composerImpl.p(false)
        composerImpl.p(true)
        return Unit
    }
}
