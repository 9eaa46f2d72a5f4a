package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class EnumMessage extends GeneratedMessage {
    public static final EnumMessage DEFAULT_INSTANCE = new EnumMessage();

    private EnumMessage() {
    }
}
