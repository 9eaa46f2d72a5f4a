package app.list

/** An event of the feedback panel (SubmitState is the one that sends it). */
abstract class PanelEvent
