/*
 * An abstract LoadPagesBlock subtype whose constructor only forwards its int upward.
 */
package app.cache.model;

import base.LoadPagesBlock;

public abstract class ConfigValueBase extends LoadPagesBlock {
   public ConfigValueBase(int value) {
      super(value);
   }
}
