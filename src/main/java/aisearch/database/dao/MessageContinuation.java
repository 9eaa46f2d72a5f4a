/*
 * Holds resume state for the suspending ComposeUtils2.saveMessageSuspending call, storing the
 * resumed value in result before re-entering the call with this object.
 */
package aisearch.database.dao;

import org.cyridex.aisearch.database.model.MessageDb;

import app.ui.util.ComposeUtils2;

public final class MessageContinuation extends H7.c_2 {
    public ImageDao owner;
    public MessageDb message;
    public Object result;
    public int label;

    public MessageContinuation(kotlin.coroutines.Continuation arg) {
        super(arg);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes, so a label of 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return ComposeUtils2.saveMessageSuspending(null, null, null, this);
    }
}
