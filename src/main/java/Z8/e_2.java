package Z8;

/** The underlying type of an inline class representation. */
public class e_2 {
}
