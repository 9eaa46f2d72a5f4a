package state

/**
 * The receiver app.actions2's dispatcher (id 7) stops: the date manager, whose stop unregisters
 * its date broadcast receiver.
 */
typealias StateReceiver = app.delegates.DateManager
