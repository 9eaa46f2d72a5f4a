package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class StatusMessage extends GeneratedMessage {
    public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

    private StatusMessage() {
    }
}
