package app.system

import logging.LogHolder

/** The argument-less log call (AppDelegate.log()) of the app.system classes: one empty debug line. */
fun LogHolder.log() = logger.logDebug()
