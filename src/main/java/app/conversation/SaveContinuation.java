package app.conversation;

import H7.c_2;

/**
 * Resume state for MessageRepository.getLatestMessage.
 */
public final class SaveContinuation extends c_2 {
    public Object result;
    public final MessageRepository repository;
    public int stateBits;

    public SaveContinuation(MessageRepository messageRepository, c_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters with a null id, so getLatestMessage must read its input from this object.
        return this.repository.getLatestMessage(null, this);
    }
}
