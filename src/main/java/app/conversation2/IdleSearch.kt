package app.conversation2

/** The history's pull-to-refresh state while no refresh runs, under the name the state actions use. */
typealias IdleSearch = IdleRefresh
