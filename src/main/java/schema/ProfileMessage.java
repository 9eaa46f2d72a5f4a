package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class ProfileMessage extends GeneratedMessage {
    public static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();

    private ProfileMessage() {
    }
}
