/*
 * Builds a LoggingSupport message starting from its default instance, with setters for primary and
 * secondary text.
 */
package app.proto;

public final class MessageBuilder extends GeneratedMessage {
    public MessageBuilder() {
        super(LoggingSupport.getDefaultInstance());
    }

    public final void setPrimaryText(String s) {
        // After a build, copyOnWrite runs before the first change and isBuilt is cleared, so later
        // setters skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        LoggingSupport.setPrimaryText((LoggingSupport) this.instance, s);
    }

    public final void setSecondaryText(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        LoggingSupport.setSecondaryText((LoggingSupport) this.instance, s);
    }

    // The argument is not used.
    public MessageBuilder(int i) {
        super(LoggingSupport.getDefaultInstance());
    }
}
