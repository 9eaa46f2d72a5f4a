/*
 * Keeps the suspended state of ConversationSearchManager.getMessageSources, with a saved position,
 * between suspension and resumption.
 */
package app.account;

public final class ChatPositionContinuation extends H7.c_2 {
    public final ConversationSearchManager owner;
    public int position;
    public Object result;
    public int label;

    public ChatPositionContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null and 0 are passed, so the resumed step can get the position only from this frame's
        // position field.
        return this.owner.getMessageSources(null, 0, this);
    }
}
