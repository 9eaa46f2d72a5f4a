package app.conversation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import H7.c_2;

import org.cyridex.aisearch.models.conversation.Conversation;

public final class ConversationIdContinuation extends c_2 {
    public String sessionId;
    public Object result;
    public final ConversationLocalDataSource repository;
    public int stateBits;

    public ConversationIdContinuation(ConversationLocalDataSource conversationRepository, c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Arguments are null on re-entry, so insertConversation must take its inputs from this
        // continuation.
        Object objFetchConversationId = this.repository.insertConversation(null, null, null, this);
        // A finished call yields a raw String, boxed to Conversation.Id; the suspension marker is
        // returned unchanged.
        return objFetchConversationId == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchConversationId : Conversation.Id.box_impl((String) objFetchConversationId);
    }
}
