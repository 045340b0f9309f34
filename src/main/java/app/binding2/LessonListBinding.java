/*
 * Declares the views of the fragment_dialog_transaction_receipt layout and the static inflate and
 * bind entry points, which all funnel into the four-argument inflate or the two-argument bind. The
 * constructor stores each view under its layout role and again under the receipt dialog's names,
 * and the getters return those aliases, so each pair of names refers to one view object. No
 * observable local fields are tracked, and a subclass sets the view model through setViewModel.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LessonListBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final TextView title;
    public final AppCompatButton actionButton;
    public final TextView subtitle;
    public final TextView description;
    public final LinearLayout buttonLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView lessonList;
    public final LottieAnimationView lottieView;
    public final TextView emptyText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView captionText;
    public final TextView noteText;
    // The labelled action views of the receipt (tags binding_1 to binding_6).
    public final TextView receiptTitleView;
    public final TextView saveView;
    public final TextView shareView;
    public final TextView favoriteView;
    public final AppCompatButton doneButton;
    // variables
    public MainViewModel viewModel;

    static {
        NO_FLAGS = 0;
    }

    public LessonListBinding(Object _bindingComponent, View _root
        , TextView title
        , AppCompatButton actionButton
        , TextView subtitle
        , TextView description
        , LinearLayout buttonLayout
        , LinearLayout contentLayout
        , RecyclerView lessonList
        , LottieAnimationView lottieView
        , TextView emptyText
        , TextView hintText
        , TextView footerText
        , TextView captionText
        , TextView noteText
    ) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.description = description;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.lessonList = lessonList;
        this.lottieView = lottieView;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.noteText = noteText;
        // The aliases share objects: receiptTitleView is captionText, saveView is description,
        // shareView is title, favoriteView is subtitle and doneButton is actionButton. Changing
        // one constructor argument therefore changes both names.
        this.receiptTitleView = captionText;
        this.saveView = description;
        this.shareView = title;
        this.favoriteView = subtitle;
        this.doneButton = actionButton;
    }

    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static LessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and returns the concrete binding built for it; when
        // attachToRoot is true the inflated view is added to root.
        return ViewDataBinding.<LessonListBinding>inflateInternal(inflater, R.layout.fragment_dialog_transaction_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static LessonListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LessonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LessonListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LessonListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dialog_transaction_receipt);
    }

    // The receipt dialog reads these views by their layout ids.
    public TextView getBtnFvt() { return favoriteView; }
    /**
     * Through the aliases, getBtnFvt returns the subtitle view and getBtnOk returns the action
     * button.
     */
    public AppCompatButton getBtnOk() { return doneButton; }
    public TextView getBtnSave() { return saveView; }
    public TextView getBtnShare() { return shareView; }
    public LinearLayout getLlActions() { return buttonLayout; }
    public RecyclerView getRvReceipt() { return lessonList; }
    /**
     * The amount, id, date and title getters map onto the empty, note, hint and footer text views
     * in that order.
     */
    public TextView getTvAmount() { return emptyText; }
    public TextView getTvTransactionId() { return noteText; }
    public TextView getTvTransactionDate() { return hintText; }
    public TextView getTvTransactionTitle() { return footerText; }
    /**
     * Unlike the other getters, this one searches the root's tree on every call, and it returns
     * null when no view with the tvNarration id is present.
     */
    public TextView getTvNarration() { return getRoot().findViewById(R.id.tvNarration); }
}
