/*
 * Keeps the resume state of MessageRepository.insertMessages across suspensions: the owning
 * repository, an iterator and current message saved between steps, and the state bits.
 * invokeSuspend stores the resumed value and calls insertMessages again with itself.
 */
package app.conversation;

import java.util.Iterator;

import H7.c_2;

import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated;

public final class MessageIteratorContinuation extends c_2 {
    public Iterator<MessageWithSourcesImagesRelated> iterator;
    public MessageWithSourcesImagesRelated message;
    public Object result;
    public final MessageRepository repository;
    public int stateBits;
    public Object value;

    public MessageIteratorContinuation(MessageRepository messageRepository, c_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Arguments are null and false here, so insertMessages must read its inputs from this
        // continuation.
        return this.repository.insertMessages(null, false, this);
    }
}
