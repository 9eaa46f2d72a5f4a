/*
 * Gives app.delegates.NetworkStateManager a name in the app.network package.
 */
package app.network

typealias NetworkStateManager = app.delegates.NetworkStateManager
