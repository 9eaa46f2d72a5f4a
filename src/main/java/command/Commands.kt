package command

import common.Command

// The activity commands under the names the renderer's command handler matches.
typealias MoveToBack = app.links.AppHide
typealias OpenAppSettings = app.links.OpenDeviceSettings
typealias OpenCustomTab = app.links.OpenUrlInApp
typealias ShareText = app.links.ShareContent

/** Close the activity. */
data object Finish : Command()

/** A command the activity can't carry out. */
data object UnsupportedCommand : Command()
