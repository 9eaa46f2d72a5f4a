/*
 * A LoadPagesBlock subtype with one shared instance, Default, built from 6.
 */
package app.cache.model;

import base.LoadPagesBlock;

public final class Mode extends LoadPagesBlock {
   public static final Mode Default = new Mode(6);

   public Mode(int label) {
      super(label);
   }
}
