/*
 * Immutable value holding a library name, a firelog switch and an event type, with equality and
 * hashing over exactly those three fields.
 */
package app.proto;

public final class LoggingOptions extends LoggingOptionsBase {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the LoggingOptionsBase getters, so any implementation with equal values
        // matches. libraryName must be non-null or this throws NullPointerException.
        if (o instanceof LoggingOptionsBase) {
            final LoggingOptionsBase loggingOptionsBase = (LoggingOptionsBase)o;
            if (this.libraryName.equals(loggingOptionsBase.getLibraryName())
                    && this.enableFirelog == loggingOptionsBase.isEnableFirelog()
                    && this.firelogEventType == loggingOptionsBase.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with multiplier 1000003, using 1231 for true and 1237 for false,
        // so equal options produce equal hashes.
        return ((this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        final String libraryName = this.libraryName;
        final boolean enableFirelog = this.enableFirelog;
        final int firelogEventType = this.firelogEventType;
        // Reserves 84 characters beyond the name for the fixed text. For ("x", true, 3) the result
        // ends with libraryName=x, enableFirelog=true, firelogEventType=3}.
        final StringBuilder sb = new StringBuilder(libraryName.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(libraryName);
        sb.append(", enableFirelog=");
        sb.append(enableFirelog);
        sb.append(", firelogEventType=");
        sb.append(firelogEventType);
        sb.append("}");
        return sb.toString();
    }

    public LoggingOptions(final String libraryName, final boolean enableFirelog, final int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }
}
