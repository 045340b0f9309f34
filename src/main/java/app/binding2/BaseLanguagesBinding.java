/*
 * Abstract base for the fragment_dialog_languages layout. It holds a button, a title label, the
 * language list, the included progress dialog's binding and a LanguagesViewModel slot. The inflate
 * overloads all funnel into the four-argument one, and the bind overloads wrap an existing view
 * tree. Both supply the library's default component when the caller gives none.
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

import com.pelrevia.digitt.viewmodel.LanguagesViewModel;

public abstract class BaseLanguagesBinding extends ViewDataBinding {

    public static final int UNUSED_ID;
    public final AppCompatButton button;
    /**
     * Typed as the included progress dialog's binding, not as a view.
     */
    public final ProgressDialogBinding languageSelector;
    public final RecyclerView languageList;
    public final TextView titleLabel;
    public LanguagesViewModel viewModel;

    static {
        UNUSED_ID = 0;
    }

    public BaseLanguagesBinding(Object obj, View root, AppCompatButton button,
                                ProgressDialogBinding languageSelector, RecyclerView languageList, TextView titleLabel) {
        // The 1 is the number of observable fields the library tracks for this binding.
        super(obj, root, 1);
        this.button = button;
        this.languageSelector = languageSelector;
        this.languageList = languageList;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(LanguagesViewModel viewModel);

    @NonNull
    public static BaseLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_dialog_languages; root and attachToRoot have their usual
        // LayoutInflater meaning.
        return ViewDataBinding.<BaseLanguagesBinding>inflateInternal(inflater, R.layout.fragment_dialog_languages, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseLanguagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_dialog_languages.
        return (BaseLanguagesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dialog_languages);
    }
}
