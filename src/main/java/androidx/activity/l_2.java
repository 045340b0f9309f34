package androidx.activity;

import app.card.ui.CardActivateFragment;
import app.home.HomeFragment;
import app.util.AudioPlayer;

/**
 * App code placed in this package: a delayed Runnable whose kind picks the branch.
 * 12: CardActivateFragment, 500 ms after a failed temporary-block request reset the switch:
 * the switch's listener is attached again (ResultCallbacks removed it before resetting).
 * 13: HomeFragment, 300 ms after the favourites overlay was shown: the overlay is marked as seen.
 */
public final class l_2 implements Runnable {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                CardActivateFragment fragment = (CardActivateFragment) target;
                fragment.binding.toggleSwitch.setOnCheckedChangeListener(fragment.getLockSwitchListener());
                return;
            }
            case 13: {
                HomeFragment host = (HomeFragment) target;
                AudioPlayer.putBoolean(host.requireContext(), "showFavouritesOverlay", false).subscribe();
                return;
            }
        }
    }
}
