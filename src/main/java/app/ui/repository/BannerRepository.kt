package app.ui.repository

/** The scroll position of the banner row; scrollTo(0) takes it back to the first banner. */
typealias BannerRepository = androidx.compose.foundation.ScrollState
