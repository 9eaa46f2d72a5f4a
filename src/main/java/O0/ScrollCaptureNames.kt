@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package O0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

// ui.scrollcapture's candidate (internal to that library) under its minified names.

/** What a scroll-capture search hands each candidate it finds to. */
typealias j = (ScrollCaptureCandidate) -> Unit

/** ScrollCaptureCandidate(node, depth, viewportBoundsInWindow, coordinates). */
fun k(node: SemanticsNode, depth: Int, viewportBoundsInWindow: IntRect, coordinates: LayoutCoordinates): ScrollCaptureCandidate =
    ScrollCaptureCandidate(node, depth, viewportBoundsInWindow, coordinates)
