package z

typealias q0_2 = androidx.compose.foundation.gestures.PressGestureScope
