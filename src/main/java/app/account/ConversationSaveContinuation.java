/*
 * Stores the suspended state of ConversationSearchManager.getNonUserImages so it can resume with
 * the awaited value.
 */
package app.account;

public final class ConversationSaveContinuation extends H7.c_2 {
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ConversationSaveContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the argument, so the resumed call can draw its state only from this
        // frame.
        return this.owner.getNonUserImages(null, this);
    }
}
