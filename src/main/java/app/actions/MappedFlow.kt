package app.actions

/** SearchViewModel's second pass-through flow: the same class as [FlowOperator]. */
internal typealias MappedFlow = FlowOperator
