/*
 * Abstract shape for a menu: subclasses supply a label string and an untyped list of items.
 */
package app.compose;

import java.util.List;

public abstract class MenuState {
   public abstract String getLabel();

   public abstract List getItems();
}
