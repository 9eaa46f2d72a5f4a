/*
 * Keeps resume state for the suspending ComposeUtils.dispatchAndAwait call, and re-enters that
 * call with this object once a result arrives.
 */
package aisearch.database.dao;

import java.util.List;

import app.ui.util.ComposeUtils;

public final class QueryContinuation extends H7.c_2 {
    public ConversationDaoImpl2 owner;
    public List list;
    public Object result;
    public int label;

    public QueryContinuation(kotlin.coroutines.Continuation arg) {
        super(arg);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit, keeping the low bits of label.
        this.label |= 0x80000000;
        return ComposeUtils.dispatchAndAwait(null, null, null, this);
    }
}
