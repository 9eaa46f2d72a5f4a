/*
 * Pairs a nullable uid with a nullable, untyped attribution map.
 */
package appsflyer.data

data class AppsflyerData(
    val uid: String?,
    val attribution: Map<*, *>?,
)
