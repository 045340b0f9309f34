/*
 * Range check that accepts exactly the values 0 through 3; for example 3 passes while 4 and -1
 * fail.
 */
package app.proto;

public final class ValueRangeChecker implements RangeChecker {
    public static final ValueRangeChecker INSTANCE;

    static {
        INSTANCE = new ValueRangeChecker();
    }

    @Override
    public final boolean isInRange(int n) {
        boolean b = true;
        if (n != 0 && n != 1 && n != 2 && n != 3) {
            b = false;
        }
        return b;
    }
}
