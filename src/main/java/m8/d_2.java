package m8;

/** What api.Annotated.convert makes of an annotation. */
public class d_2 {
}
