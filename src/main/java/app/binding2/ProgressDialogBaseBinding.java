package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Base for the progress dialog include. The 0 passed first differs from the 2 used by the screen
 * bases.
 */
abstract public class ProgressDialogBaseBinding extends ViewDataBinding {
    public final ImageView progressIconView;
    public final ImageView progressImageView;
    public final RelativeLayout progressContainer;
    public final TextView progressMessageView;
    // The toolbar binding (AudioBinding2) reads its root and title under these names: the same
    // views as progressContainer and progressMessageView
    public final RelativeLayout rootLayout;
    public final TextView titleTextView;
    // Screens read the toolbar's back button and audio label under these names
    public final ImageView btnBack;
    public final TextView tvAudio;
    public final TextView audioView;
    public final TextView audioIcon;
    /** The same audio label under the name the top-up audio click (ActionClickListener4 2) reads. */
    public final TextView audioButton;

    public MainViewModel viewModel;

    public ProgressDialogBaseBinding(Object parent, View view, ImageView progressIconView, ImageView progressImageView,
                                     RelativeLayout progressContainer, TextView progressMessageView) {
        super(parent, view, 0);

        this.progressIconView = progressIconView;
        this.progressImageView = progressImageView;
        this.progressContainer = progressContainer;
        this.progressMessageView = progressMessageView;
        this.rootLayout = progressContainer;
        this.titleTextView = progressMessageView;
        this.btnBack = progressIconView;
        this.tvAudio = progressMessageView;
        this.audioView = progressMessageView;
        this.audioIcon = progressMessageView;
        this.audioButton = progressMessageView;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(MainViewModel viewModel);
}
