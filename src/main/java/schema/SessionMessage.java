package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class SessionMessage extends GeneratedMessage {
    public static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();

    private SessionMessage() {
    }
}
