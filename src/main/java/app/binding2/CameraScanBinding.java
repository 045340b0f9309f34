/*
 * Holds the views of a camera capture screen: three buttons, an icon, a camera PreviewView, two
 * nested bindings, a title and a subtitle text, and the MainViewModel. The constructor only stores
 * what a subclass passes in. setViewModel is left abstract, so the subclass decides how a new view
 * model marks the views for rebinding. The get methods return the same stored objects under other
 * names, so screens using either name reach one view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class CameraScanBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ImageView iconImage;
    public final ProgressDialogBinding progressBinding;
    public final PreviewView cameraPreview;
    public final ProgressDialogBaseBinding toolbarBinding;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Starts as null.
     */
    public MainViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CameraScanBinding(Object obj,
                             View view,
                             AppCompatButton button,
                             AppCompatButton button2,
                             AppCompatButton button3,
                             ImageView iconImage,
                             ProgressDialogBinding progressDialogBinding,
                             PreviewView previewView,
                             ProgressDialogBaseBinding progressDialogBaseBinding,
                             TextView titleText,
                             TextView subtitleText) {
        // The 2 tells ViewDataBinding how many observable local fields this binding may track.
        super(obj, view, 2);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.iconImage = iconImage;
        this.progressBinding = progressDialogBinding;
        this.cameraPreview = previewView;
        this.toolbarBinding = progressDialogBaseBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The screen reads its views by their layout ids.
    public AppCompatButton getBtnReTakePhoto() { return firstButton; }
    public AppCompatButton getBtnSubmit() { return secondButton; }
    public AppCompatButton getBtnTakePhoto() { return thirdButton; }
    public ImageView getIvCam() { return iconImage; }
    public PreviewView getPreviewView() { return cameraPreview; }
    public ProgressDialogBaseBinding getToolbar() { return toolbarBinding; }

    public abstract void setViewModel(MainViewModel mainViewModel);
}
