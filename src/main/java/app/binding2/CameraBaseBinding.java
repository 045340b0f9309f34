package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Base for the camera screen: three buttons, a preview, an icon, a title and two included
 * bindings. Subclasses pass their DataBindingComponent in as parent.
 */
abstract public class CameraBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AppCompatButton retakeButton;
    public final AppCompatButton submitButton;
    public final AppCompatButton takePictureButton;
    public final ImageView cameraIconView;
    public final ProgressDialogBinding toolbarInclude;
    public final PreviewView cameraPreview;
    public final ProgressDialogBaseBinding progressDialogInclude;
    public final TextView titleTextView;

    /**
     * setViewModel writes this field. Assigning the field directly sets no dirty bit, so the
     * labels are not refreshed by that write.
     */
    public MainViewModel viewModel;

    public CameraBaseBinding(Object parent, View view, AppCompatButton retakeButton, AppCompatButton submitButton,
                             AppCompatButton takePictureButton, ImageView cameraIconView, ProgressDialogBinding toolbarInclude,
                             PreviewView cameraPreview, ProgressDialogBaseBinding progressDialogInclude,
                             TextView titleTextView) {
        super(parent, view, 2);

        this.retakeButton = retakeButton;
        this.submitButton = submitButton;
        this.takePictureButton = takePictureButton;
        this.cameraIconView = cameraIconView;
        this.toolbarInclude = toolbarInclude;
        this.cameraPreview = cameraPreview;
        this.progressDialogInclude = progressDialogInclude;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the model, set their view-model dirty bit and then request a rebind.
     */
    public abstract void setViewModel(MainViewModel viewModel);
}
