package app.core2

/**
 * The holder of the activity in front, under the name AppStateHolder takes it by: the activity
 * callbacks AppStateHolder registers fill it.
 */
typealias AccountStore = ActivityProvider
