package app.list
import X.*

/** An event of the feedback panel (SubmitState is the one that sends it). */
abstract class PanelEvent
