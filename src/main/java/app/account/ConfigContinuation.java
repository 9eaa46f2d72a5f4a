/*
 * Keeps the suspended state of ConversationSearchManager.getMessageImages, including a saved
 * index, across a suspension.
 */
package app.account;

public final class ConfigContinuation extends H7.c_2 {
    public int index;
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ConfigContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call is given null and 0, so the index for the resumed step comes from the index
        // field.
        return this.owner.getMessageImages(null, 0, this);
    }
}
