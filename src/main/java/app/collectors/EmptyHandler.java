/*
 * A ResultHandler that adds no members, relying only on the interface's defaults.
 */
package app.collectors;

public final class EmptyHandler implements ResultHandler {
}
