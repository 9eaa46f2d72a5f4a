package runtime

/** A remembered state the merged input lambdas read and write (text field value or flag). */
typealias TextEvent = androidx.compose.runtime.MutableState<Any?>
