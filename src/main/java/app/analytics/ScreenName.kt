/*
 * Wraps one screen name string; equality and hashing follow that string.
 */
package app.analytics

data class ScreenName(val name: String)
