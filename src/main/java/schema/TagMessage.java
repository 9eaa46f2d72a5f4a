package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class TagMessage extends GeneratedMessage {
    public static final TagMessage DEFAULT_INSTANCE = new TagMessage();

    private TagMessage() {
    }
}
