/*
 * Abstract binding for the fragment_camera layout. It holds the camera screen's buttons, preview,
 * icon, title and two included bindings, and leaves setViewModel to the subclass. Three buttons,
 * the icon and the preview are each stored twice under two names, so either name reaches the same
 * view object. The inflate overloads end in the four-argument form built on
 * ViewDataBinding.inflateInternal. The bind overloads cast the result of ViewDataBinding.bind for
 * a view already inflated from fragment_camera.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

abstract public class CameraBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AppCompatButton retakeButton;
    public final AppCompatButton btnReTakePhoto;
    public final AppCompatButton submitButton;
    public final AppCompatButton btnSubmit;
    public final AppCompatButton takePictureButton;
    public final AppCompatButton btnTakePhoto;
    public final ImageView cameraIconView;
    public final ImageView ivCam;
    public final ProgressDialogBinding toolbarInclude;
    public final PreviewView cameraPreview;
    public final PreviewView previewView;
    public final ProgressDialogBaseBinding progressDialogInclude;
    public final TextView titleTextView;

    /**
     * Assigning this public field directly does not mark the binding dirty. Only the subclass's
     * setViewModel also sets a flag and requests a rebind.
     */
    public MainViewModel viewModel;

    public CameraBaseBinding(Object parent, View view, AppCompatButton retakeButton, AppCompatButton submitButton,
                             AppCompatButton takePictureButton, ImageView cameraIconView, ProgressDialogBinding toolbarInclude,
                             PreviewView cameraPreview, ProgressDialogBaseBinding progressDialogInclude,
                             TextView titleTextView) {
        // Two local observable fields are registered with the base ViewDataBinding.
        super(parent, view, 2);

        this.retakeButton = retakeButton;
        // btnReTakePhoto and retakeButton are the same button, so a listener or text set through
        // one is seen through the other. The same holds for each pair below.
        this.btnReTakePhoto = retakeButton;
        this.submitButton = submitButton;
        this.btnSubmit = submitButton;
        this.takePictureButton = takePictureButton;
        this.btnTakePhoto = takePictureButton;
        this.cameraIconView = cameraIconView;
        this.ivCam = cameraIconView;
        this.toolbarInclude = toolbarInclude;
        this.cameraPreview = cameraPreview;
        this.previewView = cameraPreview;
        this.progressDialogInclude = progressDialogInclude;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static CameraBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CameraBaseBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
    }

    @NonNull
    public static CameraBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, so the caller attaches the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CameraBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CameraBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout maps to a different binding
        // class.
        return (CameraBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_camera);
    }
}
