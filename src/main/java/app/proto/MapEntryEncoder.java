/*
 * Writes a Map.Entry into an ObjectEncoderContext as two fields: first the key under
 * MapEntryFields.key, then the value under MapEntryFields.value.
 */
package app.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE;

    static {
        INSTANCE = new MapEntryEncoder();
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException.
        final Map.Entry entry = (Map.Entry)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        objectEncoderContext.add(MapEntryFields.key, entry.getKey());
        objectEncoderContext.add(MapEntryFields.value, entry.getValue());
    }
}
