/*
 * Declares the views of the fragment_ibft_help_bottom_sheet layout (a button, a list and a title)
 * plus the static entry points that inflate or bind it. Every overload reaches the library through
 * the four-argument inflate or the two-argument bind with that layout id. okButton is a second
 * name for addButton, assigned in the constructor, so both always refer to one button.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class ScreenListBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final AppCompatButton addButton;
    public final RecyclerView screenList;
    public final TextView titleText;
    // FragmentIbftHelpBottomSheetBindingImpl reads its OK button under this name: the same view as addButton
    public final AppCompatButton okButton;
    // variables
    public MainViewModel viewModel;

    static {
        NO_FLAGS = 0;
    }

    public ScreenListBinding(Object _bindingComponent, View _root
        , AppCompatButton addButton
        , RecyclerView screenList
        , TextView titleText
    ) {
        // No observable local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.screenList = screenList;
        this.titleText = titleText;
        this.okButton = addButton;
    }

    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static ScreenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenListBinding>inflateInternal(inflater, R.layout.fragment_ibft_help_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ScreenListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add the root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from this layout; the layout id tells the library which binding
        // to build.
        return (ScreenListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ibft_help_bottom_sheet);
    }
}
