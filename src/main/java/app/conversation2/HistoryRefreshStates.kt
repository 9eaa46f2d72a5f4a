package app.conversation2

import app.home.NavigationMarker

/** The history screen's refresh states as FlowMapper maps the list's load states: idle, refreshing, failed. */
typealias SearchDismiss = IdleRefresh

object SearchRetry : NavigationMarker

typealias ErrorState = app.home.ErrorState
