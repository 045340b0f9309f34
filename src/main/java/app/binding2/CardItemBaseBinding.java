/*
 * Abstract binding for the fragment_account_blocked layout: an image, two text views and an
 * included progress dialog. The include and both text views are also stored under second names.
 * The text-view aliases cross over, so titleText is the subtitle view and subtitleText is the
 * title view. A subclass implements setViewModel, and the static inflate and bind methods create
 * or attach an instance, using the default binding component when none is given.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public MainViewModel viewModel;
    public final ImageView cardImage;
    public final ProgressDialogBinding progressInclude;
    // The same include under the name the OTP progress binding reads
    public final ProgressDialogBinding progressDialog;
    public final TextView subtitle;
    public final TextView title;
    // FragmentAccountBlockedBindingImpl binds the audio label (binding_1) and the helpline number (binding_4)
    // under these names: the same views as subtitle and title
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is fixed: subtitle feeds subtitle and titleText, and title feeds title and
     * subtitleText. Swapping them in a subclass moves both names.
     */
    public CardItemBaseBinding(final Object o, final View view, final ImageView cardImage, final ProgressDialogBinding progressInclude, final TextView subtitle, final TextView title) {
        super(o, view, 1);
        this.cardImage = cardImage;
        this.progressInclude = progressInclude;
        this.progressDialog = progressInclude;
        this.subtitle = subtitle;
        this.title = title;
        // The pair crosses over: titleText holds subtitle and subtitleText holds title.
        this.titleText = subtitle;
        this.subtitleText = title;
    }

    public abstract void setViewModel(final MainViewModel p0);

    // BlockedFragment reads the views by their layout ids: ivBack, the helpline number, the audio label.
    public ImageView getImageView() { return cardImage; }
    /**
     * These getters return the alias fields, so getSubtitleText gives the view passed as title and
     * getTitleText the one passed as subtitle.
     */
    public TextView getSubtitleText() { return subtitleText; }
    public TextView getTitleText() { return titleText; }

    @NonNull
    public static CardItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardItemBaseBinding>inflateInternal(inflater, R.layout.fragment_account_blocked, root, attachToRoot, component);
    }

    @NonNull
    public static CardItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, for a view that will be added to a container later.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree already inflated from fragment_account_blocked instead of
        // inflating a new one.
        return (CardItemBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_account_blocked);
    }
}
