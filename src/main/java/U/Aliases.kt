@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package U

// material3 types under their minified names.
typealias B0_2 = androidx.compose.material3.SheetState
typealias t_2 = androidx.compose.material3.DrawerState
