/*
 * Lets app.repository code name domain.DebugRepository directly.
 */
package app.repository

typealias DebugRepository = domain.DebugRepository
