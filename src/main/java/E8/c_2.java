package E8;

/** The annotation api.Annotated.convert takes. */
public class c_2 {
}
