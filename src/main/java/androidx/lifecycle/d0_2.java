/*
 * Deprecated extension of b0_2 that adds g(), which also returns a c0_2.
 */
package androidx.lifecycle;

@Deprecated
public interface d0_2 extends b0_2 {
    c0_2 g();
}
