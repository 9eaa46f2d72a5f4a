package app.list

/** The feedback panel's event under the name the value actions cast to. */
typealias SubmitStateBase = PanelEvent
