/*
 * A FunctionMarker type with a single four-argument invoke returning Object.
 */
package functions;

import kotlinbase.FunctionMarker;

public interface ItemContentFunction extends FunctionMarker {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
