package material;

import androidx.compose.runtime.State;

/**
 * A snapshot-readable Boolean: the source BooleanSourceContinuation reads once and hands to its
 * callback.
 */
public interface BooleanSource extends State<Boolean> {
}
