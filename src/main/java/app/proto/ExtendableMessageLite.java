/*
 * Base for lite messages that carry extensions in an ExtensionMap, and every new message starts
 * with the shared ExtensionMap.EMPTY. Reads go through getExtension. Changes should take the map
 * from mutableExtensions so that an immutable map is copied first.
 */
package app.proto;

import java.util.ArrayList;
import java.util.List;

public abstract class ExtendableMessageLite extends MessageLite implements MessageLiteOrBuilder {
    public ExtensionMap extensions;

    public ExtendableMessageLite() {
        this.extensions = ExtensionMap.EMPTY;
    }

    // Replaces an immutable extension map with a private copy before returning it.
    public final ExtensionMap mutableExtensions() {
        final ExtensionMap extensions = this.extensions;
        if (extensions.immutable) {
            this.extensions = extensions.clone();
        }
        return this.extensions;
    }

    public final Object getExtension(ExtensionDescriptor extension) {
        // Compares by identity with the result of dynamicMethod index 6, which in DetectorSettings
        // is the default instance. An extension built for another message type is therefore
        // rejected.
        if (extension.containingTypeDefaultInstance != (MessageLite) this.dynamicMethod(null, 6)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        final ExtensionMap extensions = this.extensions;
        final FieldDescriptorHolder descriptor = extension.descriptor;
        Object value = extensions.fields.get(descriptor);
        if (value instanceof LazyField) {
            throw null;
        }
        // An absent field yields the extension's declared default value, not null.
        if (value == null) {
            return extension.defaultValue;
        }
        if (extension.descriptor.fieldType.javaType == JavaType.ENUM) {
            final ArrayList<Object> list = new ArrayList<Object>();
            for (Object next : (List) value) {
                if (extension.descriptor.fieldType.javaType == JavaType.ENUM) {
                    ((Integer) next).intValue();
                    throw null;
                }
                list.add(next);
            }
            value = list;
        }
        return value;
    }
}
