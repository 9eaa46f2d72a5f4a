/*
 * Carries the suspended state of MessageRepository.upsertMessage: the message being handled, the
 * last resumed result and the state bits. invokeSuspend stores the resumed value and re-enters
 * upsertMessage with itself.
 */
package app.conversation;

import H7.c_2;

import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated;

public final class MessageRelatedContinuation extends c_2 {
    public MessageWithSourcesImagesRelated message;
    public Object result;
    public final MessageRepository repository;
    public int stateBits;

    public MessageRelatedContinuation(MessageRepository messageRepository, c_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Passes null for the message, so on resumption upsertMessage must take its input from
        // this continuation.
        return this.repository.upsertMessage(null, this);
    }
}
