@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.widgets

/** A bottom sheet's value (hidden, expanded, partially expanded) under the name its state is built with. */
typealias ScrollBehavior = androidx.compose.material3.SheetValue
