package app.conversation;

import H7.c_2;

/**
 * Resume state for MessageRepository.deleteAll.
 */
public final class LoadContinuation extends c_2 {
    public Object result;
    public final MessageRepository repository;
    public int stateBits;

    public LoadContinuation(MessageRepository messageRepository, c_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // deleteAll takes only this continuation, so no other argument is passed on re-entry.
        return this.repository.deleteAll(this);
    }
}
