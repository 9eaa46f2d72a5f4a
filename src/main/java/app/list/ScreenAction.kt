package app.list

/**
 * The feedback panel's other event beside SubmitState: sent alone (ScreenNavigationDispatcher), it
 * carries nothing, so the handler only closes the panel (ValueActionReference 17 acts on a
 * SubmitState alone and closes the dialog either way).
 */
object ScreenAction : PanelEvent()
