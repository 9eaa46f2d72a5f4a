package factories;

/** The entry ComponentRegistrarAdapter (other kinds) adds to the builder's list b; index picks its variant. */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
