package app.debug

import app.account.AuthTokenSyncer

/**
 * The home logout's flag under the name ScreenActionDispatcher 11 sets: false before the sign-out,
 * so it reports a plain logout, not an account deletion (AuthTokenSyncer.isAccountLoaded).
 */
internal var AuthTokenSyncer.isLoggedIn: Boolean
    get() = isAccountLoaded
    set(value) {
        isAccountLoaded = value
    }
