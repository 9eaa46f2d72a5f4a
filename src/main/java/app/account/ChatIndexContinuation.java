/*
 * Keeps the suspended state of ConversationSearchManager.getRelatedQuestions, including a saved
 * index, so the call can resume.
 */
package app.account;

public final class ChatIndexContinuation extends H7.c_2 {
    public int index;
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ChatIndexContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The re-entered call gets null and 0 here, so it can recover its inputs only from this
        // frame's fields.
        return this.owner.getRelatedQuestions(null, 0, this);
    }
}
