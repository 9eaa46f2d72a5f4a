/*
 * A final ConfigValueBase with two shared instances, Default and Empty, both built from 6.
 */
package app.cache.model;

public final class ConfigValue extends ConfigValueBase {
   public static final ConfigValue Default = new ConfigValue(6);
   public static final ConfigValue Empty = new ConfigValue(6);

   public ConfigValue(int value) {
      super(value);
   }
}
