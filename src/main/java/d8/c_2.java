package d8;

/** The marker type EditorHolder implements; no member of it is called. */
public interface c_2 {
}
