package app.di6

// kotlinx.coroutines.CoroutineScope under its minified name (a coroutine name that the Compose
// files of group b also use).
typealias E_2 = kotlinx.coroutines.CoroutineScope
