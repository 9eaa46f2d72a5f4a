package androidx.compose.foundation.layout

// Minified name of a layout scope, as the decompiled files call it.
typealias b_2 = BoxScope
