/*
 * Holds the suspended state of ConversationListCollector.emit so that call can be re-entered with
 * the value it was waiting for.
 */
package app.account;

import app.conversation.sync.ConversationListCollector;

public final class AuthRepositoryContinuation extends H7.c_2 {
    public final ConversationListCollector owner;
    public Object result;
    public int label;

    public AuthRepositoryContinuation(ConversationListCollector conversationListCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = conversationListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the step number, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
