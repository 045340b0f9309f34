/*
 * A value object of four network flags; equals, hashCode and toString all depend on exactly those
 * four flags.
 */
package app.work.constraints;

public final class NetworkState {

    /**
     * The fields are public and mutable, so changing one changes the hash; do not change an
     * instance while it is a key in a hash collection.
     */
    public boolean connected;
    public boolean metered;
    public boolean validated;
    public boolean notRoaming;

    /**
     * The parameters run connected, validated, metered, notRoaming, which differs from the field
     * order, so callers must pass validated second.
     */
    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState networkState)) {
            return false;
        }

        return this.connected == networkState.connected && this.validated == networkState.validated && this.metered == networkState.metered && this.notRoaming == networkState.notRoaming;
    }


    @Override
    public final int hashCode() {
        // Each flag adds its own power of 16, so all 16 combinations hash to different values from
        // 0 to 4369; connected plus metered gives 1 + 256 = 257.
        var hashCode = 0;
        if (this.connected) {
            hashCode += 1;
        }
        if (this.validated) {
            hashCode += 16;
        }

        if (this.metered) {
            hashCode += 256;
        }

        if (this.notRoaming) {
            hashCode += 4096;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                this.connected, this.validated, this.metered, this.notRoaming);
    }
}
