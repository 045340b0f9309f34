/*
 * Wraps a FieldType and exposes it and its Java type to the extension code; the three check
 * methods accept everything by doing nothing.
 */
package app.proto;

public final class FieldDescriptorHolder implements FieldDescriptor {
    public final FieldType fieldType;

    public FieldDescriptorHolder(final FieldType fieldType) {
        this.fieldType = fieldType;
    }

    // Every descriptor compares as equal; the argument must still be a non-null holder.
    @Override
    public final int compareTo(Object o) {
        ((FieldDescriptorHolder) o).getClass();
        return 0;
    }

    @Override
    public final FieldType getFieldDescriptor() {
        return this.fieldType;
    }

    /**
     * getExtension in ExtendableMessageLite reads this same javaType to detect enum fields.
     */
    @Override
    public final JavaType getJavaType() {
        return this.fieldType.javaType;
    }

    @Override
    public final void checkNumber() {}

    @Override
    public final void checkRepeated() {}

    @Override
    public final void checkPacked() {}
}
