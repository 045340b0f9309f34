/*
 * Gives typed access to the views of the fragment_add_cash_methods layout: an image, three row
 * layouts, a nested ProgressDialogBinding and three texts. The get methods return the same stored
 * views under the names the screen reads. The static inflate and bind methods create or attach the
 * binding for that layout, and the short forms use DataBindingUtil's default component. There is
 * no view model field here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeMenuBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final ImageView logoImage;
    public final LinearLayout menuRowOne;
    public final LinearLayout menuRowTwo;
    public final LinearLayout menuRowThree;
    public final ProgressDialogBinding toolbarBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    // The add-cash methods screen reads the views by their layout ids.
    public ImageView getIvBack() { return logoImage; }
    public LinearLayout getLlBankTransfer() { return menuRowOne; }
    public LinearLayout getLlLinkAccount() { return menuRowTwo; }
    public LinearLayout getLlLinkCard() { return menuRowThree; }
    public TextView getAudioTxt() { return titleText; }
    public TextView getMenuTitle() { return subtitleText; }
    public TextView getAddCashTxt() { return footerText; }

    static {
        DEFAULT_FLAGS = 0;
    }

    public HomeMenuBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout,
                           LinearLayout linearLayout2, LinearLayout linearLayout3,
                           ProgressDialogBinding progressDialogBinding, TextView titleText,
                           TextView subtitleText, TextView footerText) {
        // Tracks one observable local field.
        super(obj, view, 1);
        this.logoImage = imageView;
        this.menuRowOne = linearLayout;
        this.menuRowTwo = linearLayout2;
        this.menuRowThree = linearLayout3;
        this.toolbarBinding = progressDialogBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_add_cash_methods under the given parent, attaching
        // only when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<HomeMenuBinding>inflateInternal(inflater, R.layout.fragment_add_cash_methods, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the existing view as a fragment_add_cash_methods layout and
        // casts the result to this type.
        return (HomeMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_cash_methods);
    }
}
