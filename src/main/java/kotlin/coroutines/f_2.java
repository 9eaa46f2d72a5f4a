package kotlin.coroutines;

/** A minified marker interface (no member of it is called); R8 merged its implementers. */
public interface f_2 {
}
