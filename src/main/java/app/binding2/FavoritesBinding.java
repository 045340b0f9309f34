/*
 * Declares the views and view-model variable of the fragment_all_favourites layout, plus the
 * static entry points that create a binding for it. Every inflate overload funnels into the
 * four-argument one, which has the library inflate the layout and build the matching concrete
 * binding. Every bind overload funnels into the two-argument one, which attaches to a view that is
 * already inflated. Callers then set the view model through setViewModel, which a subclass
 * implements.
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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class FavoritesBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final ProgressDialogBinding progressDialog;
    public final RecyclerView favoritesList;
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    // variables
    public MainViewModel viewModel;

    static {
        NO_FLAGS = 0;
    }

    public FavoritesBinding(Object _bindingComponent, View _root
        , ProgressDialogBinding progressDialog
        , RecyclerView favoritesList
        , ToolbarBinding toolbar
        , TextView titleText
    ) {
        super(_bindingComponent, _root, 2);
        this.progressDialog = progressDialog;
        this.favoritesList = favoritesList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static FavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which is null unless the
        // app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoritesBinding>inflateInternal(inflater, R.layout.fragment_all_favourites, root, attachToRoot, component);
    }

    @NonNull
    public static FavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned
        // binding's root to a view hierarchy itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FavoritesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_all_favourites);
    }
}
