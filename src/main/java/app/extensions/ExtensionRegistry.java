/*
 * Defines twelve protocol buffer extensions as static constants, built once when the class
 * initializes, and offers registerAllExtensions to add every one of them to a registrar. Most
 * attach an ExtensionMessage field to a different containing message under number 150.
 * NestedMessage carries four of them, under 150, 151, 152 and 153. Class initialization on first
 * use makes sure the static block finishes before registration.
 */
package app.extensions;

import proto.ExtensionRegistrar;
import proto.FieldType;
import proto.GeneratedExtension;
import proto.GeneratedMessage;

import schema.ConfigMessage;
import schema.DeviceMessage;
import schema.EnumMessage;
import schema.ExtensionMessage;
import schema.IntFieldMessage;
import schema.NestedMessage;
import schema.ProfileMessage;
import schema.SessionMessage;
import schema.StatusMessage;
import schema.TagMessage;
import schema.UserMessage;

public abstract class ExtensionRegistry {

    public static final GeneratedExtension intFieldExtension;

    public static final GeneratedExtension sessionExtension;

    public static final GeneratedExtension userExtension;

    public static final GeneratedExtension deviceExtension;

    public static final GeneratedExtension nestedMessageExtension;

    public static final GeneratedExtension nestedMessage152Extension;

    public static final GeneratedExtension nestedMessage153Extension;

    public static final GeneratedExtension enumExtension;

    public static final GeneratedExtension configExtension;

    public static final GeneratedExtension profileExtension;

    public static final GeneratedExtension statusExtension;

    public static final GeneratedExtension tagExtension;

    static {
        IntFieldMessage extendee = IntFieldMessage.DEFAULT_INSTANCE;
        // Singular int32 extension number 151 on IntFieldMessage. It passes 0 and null as its
        // second and third arguments and Integer as the value type.
        intFieldExtension = GeneratedMessage.newSingularExtension(extendee, 0, null, 151, FieldType.INT32, Integer.class);

        // Each newMessageExtension call takes the containing message, the ExtensionMessage default
        // instance, the field number, the field type and the value class.
        sessionExtension = GeneratedMessage.newMessageExtension(SessionMessage.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);

        userExtension = GeneratedMessage.newMessageExtension(UserMessage.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);

        deviceExtension = GeneratedMessage.newMessageExtension(DeviceMessage.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);

        // NestedMessage is read once and reused for all four of its extensions, so the numbers
        // 150, 152, 153 and 151 must stay distinct on it.
        NestedMessage nestedMessage = NestedMessage.DEFAULT_INSTANCE;
        nestedMessageExtension = GeneratedMessage.newMessageExtension(nestedMessage, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);

        nestedMessage152Extension = GeneratedMessage.newMessageExtension(nestedMessage, ExtensionMessage.DEFAULT_INSTANCE, 152, FieldType.MESSAGE, ExtensionMessage.class);

        nestedMessage153Extension = GeneratedMessage.newMessageExtension(nestedMessage, ExtensionMessage.DEFAULT_INSTANCE, 153, FieldType.MESSAGE, ExtensionMessage.class);

        EnumMessage enumMessage = EnumMessage.DEFAULT_INSTANCE;
        // The enum extension attaches to NestedMessage, not EnumMessage. EnumMessage serves as
        // both the second and third arguments and as the value class.
        enumExtension = GeneratedMessage.newSingularExtension(nestedMessage, enumMessage, enumMessage, 151, FieldType.MESSAGE, EnumMessage.class);

        configExtension = GeneratedMessage.newMessageExtension(ConfigMessage.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);

        profileExtension = GeneratedMessage.newMessageExtension(ProfileMessage.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);

        statusExtension = GeneratedMessage.newMessageExtension(StatusMessage.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);

        tagExtension = GeneratedMessage.newMessageExtension(TagMessage.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);
    }

    /**
     * Adds the twelve extensions in declaration order. A new extension needs both a static field
     * and a line here.
     */
    public static void registerAllExtensions(ExtensionRegistrar registrar) {
        registrar.add(intFieldExtension);
        registrar.add(sessionExtension);
        registrar.add(userExtension);
        registrar.add(deviceExtension);
        registrar.add(nestedMessageExtension);
        registrar.add(nestedMessage152Extension);
        registrar.add(nestedMessage153Extension);
        registrar.add(enumExtension);
        registrar.add(configExtension);
        registrar.add(profileExtension);
        registrar.add(statusExtension);
        registrar.add(tagExtension);
    }
}
