package app.reporting

import app.logging.LogHolder

/** Logs the consent SDK's steps under its tag. */
object ConsentReporter {
    private val log = LogHolder.tag("IGdpr.ISdk")

    fun report() = log.logDebug("consent status checked")

    fun reportError() = log.logError("consent form failed")
}
