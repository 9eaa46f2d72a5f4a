/*
 * Builds coroutine contexts for scopes and finds the undispatched coroutine above a resumed frame.
 * The suppressed visibility checks give access to the kotlinx.coroutines internals
 * DispatchedCoroutine, UndispatchedCoroutine and UndispatchedMarker. scopeContext depends on
 * mergeContexts, while resumeUndispatched stands alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.di6

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.UndispatchedMarker

object ContextUtils {
    /**
     * Combines [context] with [context2]; when either context reports copyable elements,
     * both are rebuilt element by element before being joined.
     */
    @JvmStatic
    fun mergeContexts(context: CoroutineContext, context2: CoroutineContext, ONCE: Boolean): CoroutineContext {
        val initial = false
        // Each flag comes from folding that context's elements with DefinitionFactory(0), starting
        // from false.
        val foldCopies1 = context.fold<Any?>(initial, DefinitionFactory(0)) as Boolean
        val foldCopies2 = context2.fold<Any?>(initial, DefinitionFactory(0)) as Boolean
        if (!foldCopies1 && !foldCopies2) {
            // Plain plus: elements of context2 replace those of context that share a key, so Job +
            // IO joined with Default gives Job + Default.
            return context.plus(context2)
        }
        var leftoverContext = context2
        val emptyContext = EmptyCoroutineContext
        // Folding from EmptyCoroutineContext with DefinitionFactory(1) adds each element back in
        // turn, so the result holds the same elements.
        val foldedContext = context.fold<Any?>(emptyContext, DefinitionFactory(1)) as CoroutineContext
        if (foldCopies2) {
            // context2 is rebuilt only when its own flag was set; otherwise it joins as it is,
            // still on the right side so its elements win on key clashes.
            leftoverContext = leftoverContext.fold<Any?>(emptyContext, DefinitionFactory(2)) as CoroutineContext
        }
        return foldedContext.plus(leftoverContext)
    }

    @JvmStatic
    fun scopeContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
        val combined = mergeContexts(scope.coroutineContext, context, true)
        val default = Dispatchers.Default
        // Dispatchers.Default is added only when no ContinuationInterceptor is present: a merged
        // Job alone becomes Job + Default, while a context holding Dispatchers.IO comes back
        // unchanged.
        return if (combined !== default && combined[ContinuationInterceptor] == null) {
            combined.plus(default)
        } else combined
    }

    /**
     * Walks the caller frames of [continuation] up to the nearest dispatched coroutine and,
     * if an undispatched coroutine is found on the way, stores [context] and [value] in it.
     */
    @JvmStatic
    fun resumeUndispatched(continuation: Continuation<*>, context: CoroutineContext, value: Any?): UndispatchedCoroutine<*>? {
        // Without stack-frame access there is no caller chain to walk, and without
        // UndispatchedMarker the context has nothing to save, so both return null.
        if (continuation !is CoroutineStackFrame || context[UndispatchedMarker] == null) {
            return null
        }
        var frame: CoroutineStackFrame = continuation
        var undispatched: UndispatchedCoroutine<*>? = null
        // Only caller frames are tested, never the starting frame. The walk stops at the first
        // UndispatchedCoroutine, at a DispatchedCoroutine, or where callerFrame is null; in the
        // last two cases undispatched stays null.
        while (frame !is DispatchedCoroutine<*>) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                undispatched = frame
                break
            }
        }
        // Nothing is saved when no undispatched coroutine was found.
        undispatched?.saveThreadContext(context, value)
        return undispatched
    }
}
