package app.conversation;

import H7.c_2;

/**
 * Resume state for MessageRepository.getMessageByLocalId.
 */
public final class DeleteContinuation extends c_2 {
    public Object result;
    public final MessageRepository repository;
    public int stateBits;

    public DeleteContinuation(MessageRepository messageRepository, c_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters with a null id, so getMessageByLocalId must read its input from this object.
        return this.repository.getMessageByLocalId(null, this);
    }
}
