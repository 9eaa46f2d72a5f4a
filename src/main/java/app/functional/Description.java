/*
 * Contract with one method that returns a String description.
 */
package app.functional;

public interface Description {
    String describe();
}
