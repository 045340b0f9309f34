/*
 * Holds detector settings as a lite protocol message of scalar limits, a classifier and three
 * message lists. Both static accessors return one registered default instance. The runtime drives
 * creation and metadata through dynamicMethod.
 */
package app.proto;

public final class DetectorSettings extends ExtendableMessageLite {
    private static final DetectorSettings DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private ClassifierType classifier;
    private long durationMs;
    private MessageList landmarks;
    private MessageList contours;
    private MessageList probabilities;
    private float threshold;
    private float minRadius;
    private float maxRadius;
    private float ratio;
    private float minArea;
    private float maxArea;
    private int bitField0;
    private long startTimeMs;
    private long endTimeMs;

    public static DetectorSettings defaultInstance() {
        return DetectorSettings.DEFAULT_INSTANCE;
    }

    public static DetectorSettings getDefaultInstance() {
        return DetectorSettings.DEFAULT_INSTANCE;
    }

    /**
     * When the field is null, returns ClassifierType's default instance in place of the null
     * field.
     */
    public final ClassifierType getClassifier() {
        final ClassifierType classifier = this.classifier;
        ClassifierType defaultInstance = classifier;
        if (classifier == null) {
            defaultInstance = ClassifierType.getDefaultInstance();
        }
        return defaultInstance;
    }

    public final MessageList getContours() {
        return this.contours;
    }

    public final MessageList getLandmarks() {
        return this.landmarks;
    }

    /**
     * Reads bit 0x2 of bitField0; for example bitField0 = 3 gives true and bitField0 = 1 gives
     * false.
     */
    public final boolean isTracking() {
        return (this.bitField0 & 0x2) != 0x0;
    }

    public final float getMinRadius() {
        return this.minRadius;
    }

    public final float getMinArea() {
        return this.minArea;
    }

    public final float getMaxArea() {
        return this.maxArea;
    }

    public final float getMaxRadius() {
        return this.maxRadius;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    /**
     * Starts memoizedIsInitialized at 2, which the default branch of dynamicMethod replaces with 0
     * or 1. All three lists point at the same EmptyList.EMPTY object.
     */
    public DetectorSettings() {
        this.memoizedIsInitialized = 2;
        this.contours = (this.probabilities = (this.landmarks = EmptyList.EMPTY));
    }

    // The method index is one-based; unknown indexes store the initialization flag.
    @Override
    public final Object dynamicMethod(final MessageLite messageLite, final int n) {
        // Index 1 returns the flag, 3 the message info, 4 a fresh message, 5 a new
        // DetectorSettingsBuilder and 6 the default instance. ExtendableMessageLite.getExtension
        // relies on index 6 to check an extension's containing type.
        final int n2 = n - 1;
        switch (n2) {
            default: {
                int obj;
                // Any other index, such as 2, sets the flag to 1 for a non-null argument and to 0
                // for null, then returns null.
                if (messageLite == null) {
                    obj = 0;
                }
                else {
                    obj = 1;
                }
                this.memoizedIsInitialized = (byte)obj;
                return null;
            }
            case 4: {
                return new DetectorSettingsBuilder();
            }
            case 3: {
                return new DetectorSettings();
            }
            case 5: {
                return DetectorSettings.DEFAULT_INSTANCE;
            }
            case 2: {
                return new RawMessageInfo(DetectorSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ImageConfig.class, "", "", "", "", "", ContourOptions.class, "", LandmarkOptions.class, "", "", "", "", "" });
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }

    static {
        // Created before registering so registerDefaultInstance receives a non-null object; the
        // static accessors return this same instance.
        DEFAULT_INSTANCE = new DetectorSettings();
        MessageLite.registerDefaultInstance(DetectorSettings.class, DEFAULT_INSTANCE);
    }
}
