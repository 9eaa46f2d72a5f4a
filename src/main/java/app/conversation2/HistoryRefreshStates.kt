package app.conversation2

import app.home.NavigationMarker

/** The history screen's refresh states as FlowMapper maps the list's events: dismissed, retrying, failed. */
object SearchDismiss : NavigationMarker

object SearchRetry : NavigationMarker

typealias ErrorState = app.home.ErrorState
