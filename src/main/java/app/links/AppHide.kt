package app.links

import common.Command

/** Command to move the app's task to the back. */
data object AppHide : Command()
