package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class DeviceMessage extends GeneratedMessage {
    public static final DeviceMessage DEFAULT_INSTANCE = new DeviceMessage();

    private DeviceMessage() {
    }
}
