package e0;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.MainActivity;

/**
 * App code placed in this package: a preference consumer whose kind picks the branch. 1: the
 * stored "selectedLanguage" highlights the drawer's English or Urdu tab, styled as
 * EnglishSelectAction / UrduSelectAction style them (without switching the locale again).
 */
public final class g_2 implements Consumer<String> {
    public final MainActivity activity;
    public final TextView tvTabEnglish;
    public final TextView tvTabUrdu;
    public final int kind;

    public g_2(MainActivity activity, TextView tvTabEnglish, TextView tvTabUrdu, int kind) {
        this.activity = activity;
        this.tvTabEnglish = tvTabEnglish;
        this.tvTabUrdu = tvTabUrdu;
        this.kind = kind;
    }

    @Override
    public final void accept(String language) {
        switch (kind) {
            case 1: {
                boolean urdu = "ur".equals(language);
                TextView selected = urdu ? tvTabUrdu : tvTabEnglish;
                TextView other = urdu ? tvTabEnglish : tvTabUrdu;
                selected.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_filled_primary));
                other.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_filled_transparent));
                selected.setTextColor(activity.getColor(R.color.color_white));
                other.setTextColor(activity.getColor(R.color.color_black));
                return;
            }
        }
    }
}
