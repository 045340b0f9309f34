/*
 * Abstract contract for schema work on untyped message objects: sizing, reading and writing
 * through a ReaderContext, merging, making immutable and creating SchemaReader builders.
 * Subclasses supply every operation; merge returns a result while mergeFrom returns nothing.
 */
package app.proto;

import java.io.IOException;

public abstract class SchemaOperations {
    public abstract void makeImmutable(final Object p0);

    public abstract SchemaReader newSchemaBuilder();

    public abstract int getSerializedSize(final Object p0);

    public abstract void readFrom(final Object p0, final ReaderContext p1) throws IOException;

    public abstract void writeTo(final Object p0, final ReaderContext p1) throws IOException;

    public abstract void mergeFrom(final Object p0, final Object p1);

    public abstract SchemaReader getBuilderForMessage(final Object p0);

    public abstract int getSerializedSizeOfMessage(final Object p0);

    public abstract void putLong(final int p0, final long p1, final Object p2);

    public abstract Object merge(final Object p0, final Object p1);
}
