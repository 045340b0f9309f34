/*
 * Single-method interface whose implementers return a c0_2 instance from H().
 */
package androidx.lifecycle;

public interface b0_2 {
    c0_2 H();
}
