/*
 * Lets app.auth code refer to the domain debug repository by its plain name.
 */
package app.auth

typealias DebugRepository = domain.DebugRepository
