package app.login

import app.account.ShareInfoProvider
import app.auth.StringsProvider

/**
 * The link interactor's text provider under the name the login screen's terms and privacy
 * actions read (ScreenActionDispatcher 6 and 7).
 */
internal val ShareInfoProvider.textProvider: StringsProvider
    get() = resources
