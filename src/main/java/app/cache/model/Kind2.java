/*
 * A LoadPagesBlock subtype with one shared instance, Unknown, built from 6.
 */
package app.cache.model;

import base.LoadPagesBlock;

public final class Kind2 extends LoadPagesBlock {
   public static final Kind2 Unknown = new Kind2(6);

   public Kind2(int label) {
      super(label);
   }
}
