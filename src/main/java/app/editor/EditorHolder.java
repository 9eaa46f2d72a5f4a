/*
 * Implements d8.c_2 and exposes one EditorState, created with each holder and never reassigned.
 */
package app.editor;

public final class EditorHolder implements d8.c_2 {

    public final EditorState state = new EditorState();
}
