package app.account;

import org.cyridex.aisearch.models.conversation.ModelMode;

public final class ModeContinuation extends H7.c_2 {
    public ModelMode mode;
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ModeContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    /**
     * Calls the owner's resolveModelAndName with this frame. The sign bit on label
     * makes it resume rather than start afresh.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveModelAndName(this);
    }
}
