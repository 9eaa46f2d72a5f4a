package app.logging

/** The app's log under the name ActionDispatcher2 imports. */
typealias Logs = logging.LogHolder
