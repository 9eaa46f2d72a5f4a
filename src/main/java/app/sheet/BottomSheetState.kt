@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheet

/** The bottom sheet's state (material3 SheetState) under the name app/list/VisibilityContent.kt gives it. */
typealias BottomSheetState = androidx.compose.material3.SheetState
