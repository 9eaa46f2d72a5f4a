package app.links

import common.Command

/** Command to open the system settings page of this app. */
data object OpenDeviceSettings : Command()
