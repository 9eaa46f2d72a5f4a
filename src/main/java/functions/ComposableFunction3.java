/*
 * Extends FunctionMarker and Kotlin's Function3, redeclaring the three-argument invoke.
 */
package functions;

import kotlinbase.FunctionMarker;

public interface ComposableFunction3 extends FunctionMarker, kotlin.jvm.functions.Function3 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
