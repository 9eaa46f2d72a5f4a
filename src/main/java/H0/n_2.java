package H0;

/** How far a node's touch bounds reach past its layout bounds on each side, in dp. */
public final class n_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public n_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
