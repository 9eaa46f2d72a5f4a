/*
 * Gives the domain debug repository a name in this package.
 */
package app.domain

typealias DebugRepository = domain.DebugRepository
