/*
 * Resolves the two map field schemas once at class load: the full one by reflection, the lite one
 * as a plain MapUtil.
 */
package app.proto;

public final class MapFieldSchemaLoader {
    public static final MapUtil MAP_FIELD_SCHEMA;
    public static final MapUtil MAP_FIELD_LITE_SCHEMA;

    static {
        final MapUtil map = null;
        MapUtil map2;
        try {
            map2 = (MapUtil)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {
            // Any failure to find, construct or cast the class leaves MAP_FIELD_SCHEMA null.
            map2 = map;
        }
        MAP_FIELD_SCHEMA = map2;
        MAP_FIELD_LITE_SCHEMA = new MapUtil();
    }
}
