package di

import kotlin.coroutines.CoroutineContext

/** A coroutine context key, under the name app/actions2/LambdaDispatcher.kt casts to. */
typealias ScopeContextKey = CoroutineContext.Key<*>

/** A coroutine context element, under the name app/actions2/LambdaDispatcher.kt casts to. */
typealias ScopeContextElement = CoroutineContext.Element
