/*
 * Holds the resume state for a suspending call to SpacerComposables.measure, and re-enters that
 * call with itself as the last argument when resumed.
 */
package aisearch.database.dao;

import java.util.List;

import app.compose.helpers.SpacerComposables;

public final class ChatSuspendContinuation extends H7.c_2 {
    public ConversationDaoStatements owner;
    public List list;
    public Object result;
    public int label;

    public ChatSuspendContinuation(kotlin.coroutines.Continuation arg) {
        super(arg);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so the low bits survive: a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return SpacerComposables.measure(null, null, this);
    }
}
