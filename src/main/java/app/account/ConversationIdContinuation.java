/*
 * Holds the suspended state of ConversationSearchManager.createConversation and turns its finished
 * result into a Conversation.Id.
 */
package app.account;

import org.cyridex.aisearch.models.conversation.Conversation;

public final class ConversationIdContinuation extends H7.c_2 {
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ConversationIdContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object createConversation = this.owner.createConversation(null, this);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (createConversation == coroutineSingletons) {
            return coroutineSingletons;
        }
        // The finished value is cast to String before boxing, so a non-String result throws
        // ClassCastException here; the suspension marker returns earlier and never reaches the
        // cast.
        return Conversation.Id.box_impl((String) createConversation);
    }
}
