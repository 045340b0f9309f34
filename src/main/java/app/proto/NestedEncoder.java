/*
 * Provides one shared ObjectEncoder instance. The static initializer nests six FieldTag
 * descriptors, starting from FieldSpec(1) and passing each level through ViewUtils.withTag with
 * tags 2 to 6.
 */
package app.proto;

import androidx.activity.e_2;
import app.topup.ViewUtils;
import encoders.ObjectEncoder;
import java.io.IOException;

public final class NestedEncoder implements ObjectEncoder {
    public static final NestedEncoder INSTANCE;

    static {
        INSTANCE = new NestedEncoder();
        e_2.w(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        throw null;
    }
}
