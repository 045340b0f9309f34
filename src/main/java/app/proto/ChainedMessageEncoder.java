/*
 * Provides one shared ObjectEncoder instance. Its static initializer nests five FieldTag
 * descriptors: it starts from FieldSpec(1) and passes each level through ViewUtils.withTag with
 * tags 2, 3, 4 and 5.
 */
package app.proto;

import androidx.activity.e_2;
import app.topup.ViewUtils;
import encoders.ObjectEncoder;
import java.io.IOException;

public final class ChainedMessageEncoder implements ObjectEncoder {
    public static final ChainedMessageEncoder INSTANCE;

    static {
        INSTANCE = new ChainedMessageEncoder();
        e_2.w(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, ViewUtils.withTag(e_2.r(FieldTag.class, new FieldSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        throw null;
    }
}
