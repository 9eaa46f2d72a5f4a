package app.events

/** A subscribed handler; [index] names the subscriber it was made for (3: messaging's auto-init). */
class EventHandler(val index: Int)
