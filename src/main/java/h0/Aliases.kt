package h0

/** androidx.compose.runtime.snapshots under the names the project's files use. */
typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
