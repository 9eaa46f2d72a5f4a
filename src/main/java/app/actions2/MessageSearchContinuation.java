package app.actions2;

import suspension.ContinuationBase;

import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated;

/**
 * Continuation state for {@link ConversationViewModel#processMessage}.
 */
public final class MessageSearchContinuation extends ContinuationBase {
    public MessageWithSourcesImagesRelated rawText;
    public StringBuilder rephrased;
    public StringBuilder replacementText;
    public StringBuilder editorState;

    /** Raw result of the coroutine, stored for suspension/resumption. */
    public Object result;

    /** Label bits of the suspended state machine. */
    public int stateFlags;

    public final ConversationViewModel owner;

    public MessageSearchContinuation(ConversationViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Entry point for a suspension-point result.
     */
    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // Setting the sign bit marks a resumption, so processMessage reuses this object rather
        // than wrapping it again.
        this.stateFlags |= Integer.MIN_VALUE;
        // The null message is ignored on resumption; saved state is read from these fields.
        return ConversationViewModel.processMessage(this.owner, null, this);
    }
}
