package components;

/** The base MessagingComponent extends; it declares no members of its own. */
public class BaseComponent {
}
