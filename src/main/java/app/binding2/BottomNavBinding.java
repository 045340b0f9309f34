/*
 * Holds the views of a screen with a bottom app bar, a bottom navigation view, a floating action
 * button and two progress dialog includes, which a data-binding subclass passes in through the
 * constructor. Two extra fields store the includes again under second names, so each include is
 * reachable by two names that always refer to one object.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BottomNavBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final BottomAppBar bottomBar;
    public final BottomNavigationView bottomNavigation;
    public final FloatingActionButton fab;
    public final ProgressDialogBinding progressDialog;
    public final ProgressDialogBinding toolbar;
    // MainActivityBinding reads its two progress dialog includes under these names: the same
    // bindings as progressDialog and toolbar
    public final ProgressDialogBinding progressDialogBinding;
    public final ProgressDialogBinding secondProgressDialogBinding;

    static {
        NO_FLAGS = 0;
    }

    public BottomNavBinding(Object _bindingComponent, View _root
        , BottomAppBar bottomBar
        , BottomNavigationView bottomNavigation
        , FloatingActionButton fab
        , ProgressDialogBinding progressDialog
        , ProgressDialogBinding toolbar
    ) {
        // The third argument is the number of observable local fields the library tracks for this
        // binding, two here.
        super(_bindingComponent, _root, 2);
        this.bottomBar = bottomBar;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.progressDialog = progressDialog;
        this.toolbar = toolbar;
        this.progressDialogBinding = progressDialog;
        this.secondProgressDialogBinding = toolbar;
    }
}
