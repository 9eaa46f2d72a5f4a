package app.events

/** Something event handlers subscribe to. */
interface Subscriber
