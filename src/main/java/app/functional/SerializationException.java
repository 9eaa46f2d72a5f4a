/*
 * Checked exception that carries only a message, with no cause attached.
 */
package app.functional;

public final class SerializationException extends Exception {
    public SerializationException(String message) {
        super(message);
    }
}
