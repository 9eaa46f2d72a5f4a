/*
 * An abstract LoadPagesBlock subtype whose constructor hands its int straight upward.
 */
package app.cache.model;

import base.LoadPagesBlock;

public abstract class SettingKeyBase extends LoadPagesBlock {
   public SettingKeyBase(int json) {
      super(json);
   }
}
