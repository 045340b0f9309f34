/*
 * Provides one shared ObjectEncoder instance. The static initializer creates a single FieldTag
 * descriptor from FieldSpec(1), with no further tags.
 */
package app.proto;

import androidx.activity.e_2;
import encoders.ObjectEncoder;
import java.io.IOException;

public final class ResponseEncoder implements ObjectEncoder {
    public static final ResponseEncoder INSTANCE;

    static {
        INSTANCE = new ResponseEncoder();
        e_2.w(e_2.r(FieldTag.class, new FieldSpec(1)));
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        throw null;
    }
}
