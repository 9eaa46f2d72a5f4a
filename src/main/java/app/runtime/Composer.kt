package app.runtime

/** The Compose composer under the name ProxyFunction casts to. */
typealias Composer = androidx.compose.runtime.Composer
