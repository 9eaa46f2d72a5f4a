package w9;

/** The value {@link K_2#b} holds. */
public final class a_2 {
}
