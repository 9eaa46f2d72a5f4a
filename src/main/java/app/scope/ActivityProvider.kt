package app.scope

/** The activity in front, under the name the settings and permission code import. */
typealias ActivityProvider = app.core2.ActivityProvider
