/*
 * An empty subclass that adds no fields or behavior to BaseComponent.
 */
package firebase;

import components.BaseComponent;

public class MessagingComponent extends BaseComponent {
}
