/*
 * Composable callback that holds every argument of ConversationUi.renderScreenBody and replays the
 * call with a Composer, recomputing the flags from the stored changed bits. The index, flags, a
 * TitledText, two click callbacks and four composable slots are passed through in constructor
 * order.
 */
package app.list;

import conversation.ConversationUi;

import app.actions2.TitledText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class ScreenBodyWrapper implements Function2 {
    public final int index;
    public final int flags;
    public final TitledText state;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function2 content;
    public final Function2 footer;
    public final Function2 header;
    public final Function2 trailer;
    /**
     * These are the caller's changed bits; invoke always sets bit 1 before conversion.
     */
    public final int changedBits;

    public ScreenBodyWrapper(int index, int flags, TitledText titledText, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int changedBits) {
        this.index = index;
        this.flags = flags;
        this.state = titledText;
        this.onClick = function1;
        this.onLongClick = function12;
        this.content = function2;
        this.footer = function22;
        this.header = function23;
        this.trailer = function24;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For changedBits 4 the value converted is 5; for 0 it is 1.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
        ConversationUi.renderScreenBody(this.index, this.flags, this.state, this.onClick, this.onLongClick, this.content, this.footer, this.header, this.trailer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
