package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class IntFieldMessage extends GeneratedMessage {
    public static final IntFieldMessage DEFAULT_INSTANCE = new IntFieldMessage();

    private IntFieldMessage() {
    }
}
