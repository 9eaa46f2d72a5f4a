package E8;

/** A name (InlineClassRepresentation's underlying property name); compared by identity. b() = the name as text. */
public class f_2 {
    private final String a;

    public f_2() {
        this("");
    }

    public f_2(String a) {
        this.a = a;
    }

    public String b() {
        return a;
    }
}
