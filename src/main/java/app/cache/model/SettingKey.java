/*
 * A final SettingKeyBase offering nine shared keys, Theme through Order, each constructed with 6.
 * The public constructor lets callers create further keys, and it hands its int unchanged through
 * SettingKeyBase to LoadPagesBlock.
 */
package app.cache.model;

public final class SettingKey extends SettingKeyBase {
   public static final SettingKey Theme = new SettingKey(6);
   public static final SettingKey Language = new SettingKey(6);
   public static final SettingKey Region = new SettingKey(6);
   public static final SettingKey Format = new SettingKey(6);
   public static final SettingKey Density = new SettingKey(6);
   public static final SettingKey Timeout = new SettingKey(6);
   public static final SettingKey Retries = new SettingKey(6);
   public static final SettingKey Locale = new SettingKey(6);
   public static final SettingKey Order = new SettingKey(6);

   public SettingKey(int json) {
      super(json);
   }
}
