/*
 * A FunctionMarker type whose invoke takes four objects and a Serializable.
 */
package functions;

import java.io.Serializable;

import kotlinbase.FunctionMarker;

public interface ComposableFunction5 extends FunctionMarker {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable);
}
