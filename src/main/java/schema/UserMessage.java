package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class UserMessage extends GeneratedMessage {
    public static final UserMessage DEFAULT_INSTANCE = new UserMessage();

    private UserMessage() {
    }
}
