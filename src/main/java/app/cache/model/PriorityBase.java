/*
 * An abstract LoadPagesBlock subtype whose constructor only passes its int upward.
 */
package app.cache.model;

import base.LoadPagesBlock;

public abstract class PriorityBase extends LoadPagesBlock {
   public PriorityBase(int value) {
      super(value);
   }
}
