/*
 * Composable callback that stores all arguments of ConversationUi.renderScreenContent (an index,
 * flags, an AnswerFromServer and four composable slots) and repeats that call on each invoke.
 */
package app.list;

import conversation.ConversationUi;

import app.actions2.AnswerFromServer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class ScreenContentWrapper implements Function2 {
    public final int index;
    public final int flags;
    public final AnswerFromServer state;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 center;
    public final Function2 bottom;
    /**
     * Changed bits from the original call, combined with 1 in invoke, so 2 becomes 3.
     */
    public final int changedBits;

    public ScreenContentWrapper(int index, int flags, AnswerFromServer answerFromServer, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int changedBits) {
        this.index = index;
        this.flags = flags;
        this.state = answerFromServer;
        this.leading = function2;
        this.trailing = function22;
        this.center = function23;
        this.bottom = function24;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
        // The four slots go out in the order they were given to the constructor: leading,
        // trailing, center, bottom.
        ConversationUi.renderScreenContent(this.index, this.flags, this.state, this.leading, this.trailing, this.center, this.bottom, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
