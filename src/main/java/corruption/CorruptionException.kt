/*
 * DataStore's CorruptionException under the name CorruptionHandler uses.
 */
package corruption

typealias CorruptionException = androidx.datastore.core.CorruptionException
