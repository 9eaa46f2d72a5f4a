package app.resources

import app.account.ShareInfoProvider

/** The link interactor's source: the link texts. */
typealias AppResources = ShareInfoProvider
