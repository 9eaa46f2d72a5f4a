/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package app.core;

public class PlaceholderBox {
    public PlaceholderBox() {
    }

    public PlaceholderBox(int i) {
    }
}
