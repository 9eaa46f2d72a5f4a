@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package V1

/** Minified names of DataStore's read states (androidx.datastore.core.State and its cases). */
typealias a0_2 = androidx.datastore.core.State<*>

typealias S_2 = androidx.datastore.core.Final<*>

typealias d_2 = androidx.datastore.core.Data<*>

typealias P_2 = androidx.datastore.core.ReadException<*>

typealias b0_2 = androidx.datastore.core.UnInitialized

/** Final's exception. */
val S_2.b: Throwable get() = finalException

/** Data's value. */
val d_2.b: Any? get() = value
