package D

// The scope that button contents receive (the project's buttons pass a BoxScope).
typealias s_2 = androidx.compose.foundation.layout.BoxScope

// The scope of a sheet's content.
typealias y_2 = androidx.compose.foundation.layout.ColumnScope

// A layout's measure policy (what rowMeasurePolicy returns).
typealias c0_2 = androidx.compose.ui.layout.MeasurePolicy
