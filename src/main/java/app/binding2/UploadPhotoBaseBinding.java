/*
 * Abstract binding for the fragment_enter_cnicdata_cnic_photo layout. It holds the submit button,
 * two photo image views, their two placeholder frames, a title, two included bindings and a
 * MainViewModel applied through a subclass's setViewModel. The getters expose these views under
 * the layout's id names, crossing front and back to match how KycUploadBinding fills the
 * constructor. Inflate and bind follow the usual chain: the short overloads add the default
 * component, inflate ends in inflateInternal, and bind casts ViewDataBinding.bind's result.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

abstract public class UploadPhotoBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AppCompatButton submitButton;
    public final ImageView frontPhotoView;
    public final ImageView backPhotoView;
    public final ProgressDialogBinding toolbarInclude;
    public final FrameLayout frontPlaceholderLayout;
    public final FrameLayout backPlaceholderLayout;
    public final ProgressDialogBaseBinding progressDialogInclude;
    public final TextView titleTextView;

    /**
     * Writing this field directly does not mark the binding dirty. KycUploadBinding's setViewModel
     * does that as well.
     */
    public MainViewModel viewModel;

    public UploadPhotoBaseBinding(Object parent, View view, AppCompatButton submitButton, ImageView frontPhotoView,
                                  ImageView backPhotoView, ProgressDialogBinding toolbarInclude,
                                  FrameLayout frontPlaceholderLayout, FrameLayout backPlaceholderLayout,
                                  ProgressDialogBaseBinding progressDialogInclude,
                                  TextView titleTextView) {
        // Two local observable fields are registered with the base ViewDataBinding.
        super(parent, view, 2);

        this.submitButton = submitButton;
        this.frontPhotoView = frontPhotoView;
        this.backPhotoView = backPhotoView;
        this.toolbarInclude = toolbarInclude;
        this.frontPlaceholderLayout = frontPlaceholderLayout;
        this.backPlaceholderLayout = backPlaceholderLayout;
        this.progressDialogInclude = progressDialogInclude;
        this.titleTextView = titleTextView;
    }

    // The screen reads its views by their layout ids. KycUploadBinding passes imgFrontCNIC and
    // rlFront as backPhotoView and backPlaceholderLayout, and the back views as the front fields.
    public AppCompatButton getBtnSubmit() { return submitButton; }
    /**
     * These four getters pair with KycUploadBinding's argument order. Changing one without the
     * other would hand screens the opposite side's view.
     */
    public ImageView getImgFrontCNIC() { return backPhotoView; }
    public ImageView getImgBackCNIC() { return frontPhotoView; }
    public FrameLayout getRlFront() { return backPlaceholderLayout; }
    public FrameLayout getRlBack() { return frontPlaceholderLayout; }
    // The toolbar include (back button and narration view).
    public ProgressDialogBaseBinding getToolbar() { return progressDialogInclude; }

    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static UploadPhotoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadPhotoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UploadPhotoBaseBinding>inflateInternal(inflater, R.layout.fragment_enter_cnicdata_cnic_photo, root, attachToRoot, component);
    }

    @NonNull
    public static UploadPhotoBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UploadPhotoBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UploadPhotoBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout maps to a different binding
        // class.
        return (UploadPhotoBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_enter_cnicdata_cnic_photo);
    }
}
