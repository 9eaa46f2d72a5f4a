package kotlinbase;

/**
 * The kotlin.Function marker under the name the function interfaces in functions/ extend.
 */
public interface FunctionMarker<R> extends kotlin.Function<R> {
}
