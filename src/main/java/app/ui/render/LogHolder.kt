package app.ui.render
import X.*

/** The app's log under the name these callers import. */
typealias LogHolder = logging.LogHolder
