/*
 * Saves the suspended state of MessageRepository.insertMessage, including a message and a session
 * id. On resumption it records the result, flags the state as resumed and calls insertMessage
 * again with itself.
 */
package app.conversation;

import H7.c_2;

import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated;

public final class MessageSourcesContinuation extends c_2 {
    public MessageWithSourcesImagesRelated message;
    public Object result;
    public String sessionId;
    public final MessageRepository repository;
    public int stateBits;

    public MessageSourcesContinuation(MessageRepository messageRepository, c_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Both arguments are null, so insertMessage must read its inputs from this continuation.
        return this.repository.insertMessage(null, null, this);
    }
}
