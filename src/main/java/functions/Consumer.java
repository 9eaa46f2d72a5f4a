/*
 * An interface extending FunctionMarker that declares no methods of its own.
 */
package functions;

import kotlinbase.FunctionMarker;

public interface Consumer extends FunctionMarker {
}
