package v8;

/** The supertype of api.Annotated; it declares nothing the code calls. */
public interface c_2 {
}
