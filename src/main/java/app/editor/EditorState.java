package app.editor;

/** The state an EditorHolder owns; the holder only creates it. */
public final class EditorState {
}
