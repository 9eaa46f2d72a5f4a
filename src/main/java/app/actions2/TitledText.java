package app.actions2;

/**
 * Provides a title text.
 */
public interface TitledText {
    /**
     * Returns the text an implementation exposes as its title.
     */
    String getTitle();
}
