package app.actions2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import suspension.ContinuationBase;

import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated;

/**
 * Continuation state for {@link MessageListCollector#buildItems}.
 */
public final class SearchLoopContinuation extends ContinuationBase {
    /**
     * State-machine label; the top bit is set while resuming.
     */
    public int flags;
    public ConversationViewModel owner;
    public ConversationViewModel currentOwner;
    public Collection collected;
    public Collection results;
    public int index;
    public Iterator iterator;
    public MessageWithSourcesImagesRelated message;
    public List pendingItems;
    public Object result;
    public final MessageListCollector outer;

    /**
     * Entry point for suspension-points: stores the incoming result and dispatches
     * the rebuild logic from the top of the coroutine.
     */
    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // The sign bit marks a resumption so buildItems continues from the stored label.
        this.flags |= Integer.MIN_VALUE;
        // Null input; the loop state (index, iterator, message) is restored from this object.
        return this.outer.buildItems(null, this);
    }

    public SearchLoopContinuation(MessageListCollector messageListCollector, Continuation continuation) {
        super(continuation);
        this.outer = messageListCollector;
    }

}
