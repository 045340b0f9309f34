/*
 * Lite protocol message of score, scale and threshold floats plus count, timeout and retry
 * integers, with a registered default instance returned by getDefaultInstance.
 */
package app.proto;

public final class ImageConfig extends MessageLite implements MessageLiteOrBuilder {
    private static final ImageConfig DEFAULT_INSTANCE;
    private int faceCount;
    private float maxScore;
    private float minScore;
    private float scale;
    private float threshold;
    private int timeoutMillis;
    private int retries;

    /**
     * New messages, including the default instance, start with timeoutMillis at 15000.
     */
    public ImageConfig() {
        this.timeoutMillis = 15000;
    }

    public final float getMaxScore() {
        return this.maxScore;
    }

    public final int getTimeoutMillis() {
        // A converted value of 0 is replaced by 15001; any other converted value is returned as
        // is.
        final int convert = IntConverter.convert(this.timeoutMillis);
        return convert == 0 ? 15001 : convert;
    }

    public final float getMinScore() {
        return this.minScore;
    }

    // The method index is one-based.
    @Override
    public final Object dynamicMethod(final MessageLite messageLite, final int n) {
        // Unlike DetectorSettings, index 1 always reports 1, and unknown indexes return null
        // without storing anything. Index 5 yields LiteBuilder(1), and index 3 lists both verifier
        // instances in its info.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new LiteBuilder(1);
            }
            case 3: {
                return new ImageConfig();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", ImageFormatVerifier.INSTANCE, "", ImageModeVerifier.INSTANCE, "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public static ImageConfig getDefaultInstance() {
        return ImageConfig.DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ImageConfig();
        MessageLite.registerDefaultInstance(ImageConfig.class, DEFAULT_INSTANCE);
    }
}
