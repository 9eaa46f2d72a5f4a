package app.mappers

/** The kind-picked flow filter under the package ParallelFetchJob imports it from. */
typealias FlowMapper<T> = app.common.FlowMapper<T>
