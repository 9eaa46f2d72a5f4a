package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class ConfigMessage extends GeneratedMessage {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    private ConfigMessage() {
    }
}
