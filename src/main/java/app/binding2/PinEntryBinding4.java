/*
 * Gives typed access to the views of the fragment_card_change_pin layout: a save button, three
 * PinViews, a title and a note text, two nested bindings and the MainViewModel. The constructor
 * stores what a subclass passes in. setViewModel is abstract, so the subclass controls how a new
 * view model marks views for rebinding. The static inflate and bind methods create or attach the
 * binding for that layout, and the short forms use DataBindingUtil's default component.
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

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public abstract class PinEntryBinding4 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AppCompatButton saveButton;
    public final ProgressDialogBinding toolbarBinding;
    public final PinView currentPinView;
    public final PinView newPinView;
    public final PinView confirmPinView;
    public final TextView pinTitle;
    public final ProgressDialogBaseBinding progressBinding;
    public final TextView noteText;

    // The screen reads the PIN views by their layout ids.
    public PinView getPinCurrentEntryView() { return currentPinView; }
    public PinView getPinNewEntryView() { return newPinView; }
    public PinView getPinConfirmEntryView() { return confirmPinView; }

    public MainViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PinEntryBinding4(Object obj, View view,
                            AppCompatButton saveButton,
                            ProgressDialogBinding progressDialogBinding,
                            PinView pinView1,
                            PinView pinView2,
                            PinView pinView3,
                            TextView pinTitle,
                            ProgressDialogBaseBinding progressDialogBaseBinding,
                            TextView noteText) {
        // Tracks two observable local fields.
        super(obj, view, 2);
        this.saveButton = saveButton;
        this.toolbarBinding = progressDialogBinding;
        // The three PinViews are stored in parameter order as current, new and confirm, so a
        // subclass must pass them in that order for the getters to return the right entry.
        this.currentPinView = pinView1;
        this.newPinView = pinView2;
        this.confirmPinView = pinView3;
        this.pinTitle = pinTitle;
        this.progressBinding = progressDialogBaseBinding;
        this.noteText = noteText;
    }

    public abstract void setViewModel(MainViewModel mainViewModel);

    @NonNull
    public static PinEntryBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PinEntryBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_card_change_pin under the given parent, attaching only
        // when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<PinEntryBinding4>inflateInternal(inflater, R.layout.fragment_card_change_pin, root, attachToRoot, component);
    }

    @NonNull
    public static PinEntryBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PinEntryBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PinEntryBinding4 bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the existing view as a fragment_card_change_pin layout and
        // casts the result to this type.
        return (PinEntryBinding4) ViewDataBinding.bind(component, view, R.layout.fragment_card_change_pin);
    }
}
