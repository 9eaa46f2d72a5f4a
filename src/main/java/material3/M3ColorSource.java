package material3;

/** A ripple color fixed when the ripple was asked for (material3's ripple factory's color), packed. */
public final class M3ColorSource {
    public final long color;

    public M3ColorSource(long color) {
        this.color = color;
    }
}
