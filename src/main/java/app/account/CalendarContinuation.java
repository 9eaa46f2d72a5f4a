/*
 * Holds the saved state of ConversationSearchManager.refreshMessage (three objects, a Calendar,
 * the last result and a label) and re-enters that method with itself on resume.
 */
package app.account;

import java.util.Calendar;

public final class CalendarContinuation extends H7.c_2 {

    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Calendar L$3;
    public Object result;
    public int label;
    public final ConversationSearchManager this$0;

    public CalendarContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshMessage(null, null, null, this);
    }
}
