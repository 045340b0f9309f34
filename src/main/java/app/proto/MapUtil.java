/*
 * Static helpers that move entries between map fields; mergeFrom merges one MapField into another
 * while respecting whether the destination may be changed in place.
 */
package app.proto;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtil {
    public static final void writeTo(final Object o, final Object o2) {
        final MapField source = (MapField) o;
        final MapFieldLite metadata = (MapFieldLite) o2;
        if (!source.isEmpty()) {
            final Iterator iterator = source.entrySet().iterator();
            if (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    /**
     * Returns the destination unchanged when the source is empty. Otherwise a non-mutable
     * destination is copied first, so callers must keep the returned map, which may be a new
     * object.
     */
    public static final MapField mergeFrom(final Object o, final Object o2) {
        MapField destination = (MapField) o;
        final AbstractMap source = (MapField) o2;
        if (!source.isEmpty()) {
            MapField mapField;
            if (!destination.mutable) {
                mapField = destination.copy();
            }
            else {
                mapField = destination;
            }
            mapField.ensureMutable();
            if (!source.isEmpty()) {
                mapField.putAll(source);
            }
            destination = mapField;
        }
        return destination;
    }
}
