package app.account

/** HomeViewModel's startup flags (bannerState) under the name the main screen's collectors read them by. */
typealias AccountState = MandatoryFlagsState
