package t9

/** kotlinx.coroutines' Mutex under its minified name (g = unlock). */
typealias d_2 = kotlinx.coroutines.sync.Mutex
