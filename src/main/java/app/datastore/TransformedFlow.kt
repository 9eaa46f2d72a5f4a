package app.datastore

/** The kind-picked flow filter under the name ObserveTokenLambda uses (kind 16 drops nulls). */
typealias TransformedFlow<T> = app.common.FlowMapper<T>
