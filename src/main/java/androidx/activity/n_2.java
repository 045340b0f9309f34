/*
 * Extends b0_2 and adds b(), which exposes an OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.b0_2;

public interface n_2 extends b0_2 {

    OnBackPressedDispatcher b();
}
