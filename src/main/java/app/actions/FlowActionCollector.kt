package app.actions

/** The name ScopedFlowCollector gives ActionDispatcher2 (its kind 10 applies each selected language). */
typealias FlowActionCollector = ActionDispatcher2
