package unit

import androidx.compose.ui.unit.Dp

/** A Dp as the composable lambdas take it: boxed. */
fun DpBox(value: Dp): Any = value
