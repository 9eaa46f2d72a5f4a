package app.scope

/** The current-activity holder under the package PermissionGateway imports it from. */
typealias ActivityProvider = app.core2.ActivityProvider
