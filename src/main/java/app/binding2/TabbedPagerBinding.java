/*
 * Gives typed access to the views of the fragment_transaction_history_main layout: a button, a
 * TabLayout with a ViewPager2, a title text, two nested bindings and the MainViewModel. getVm and
 * setVm expose the view model under a second name. setVm routes through the abstract setViewModel
 * so that the subclass's rebinding logic still runs. The static inflate and bind methods create or
 * attach the binding for the layout, and the short forms use DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AppCompatButton backButton;
    public final ProgressDialogBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final ProgressDialogBaseBinding progressBinding;
    public final TextView titleText;
    public final ViewPager2 pager;
    // FragmentTransactionHistoryMainBindingImpl binds the download button under this name: the same view as backButton
    public final AppCompatButton btnBack;

    public MainViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TabbedPagerBinding(Object obj, View view, AppCompatButton button, ProgressDialogBinding progressDialogBinding, TabLayout tabLayout, ProgressDialogBaseBinding progressDialogBaseBinding, TextView titleText, ViewPager2 viewPager) {
        // Tracks two observable local fields.
        super(obj, view, 2);
        this.backButton = button;
        this.toolbarBinding = progressDialogBinding;
        this.tabLayout = tabLayout;
        this.progressBinding = progressDialogBaseBinding;
        this.titleText = titleText;
        this.pager = viewPager;
        this.btnBack = button;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    /** The screen's view model under the name its fragment writes (binding.vm = ...). */
    public MainViewModel getVm() {
        // Returns the field as stored, which is null when nothing has been assigned.
        return viewModel;
    }

    public void setVm(MainViewModel vm) {
        // Goes through setViewModel rather than assigning the field, so the subclass's version
        // decides how the change is recorded.
        setViewModel(vm);
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_transaction_history_main under the given parent,
        // attaching only when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<TabbedPagerBinding>inflateInternal(inflater, R.layout.fragment_transaction_history_main, root, attachToRoot, component);
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TabbedPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabbedPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the existing view as a fragment_transaction_history_main
        // layout and casts the result to this type.
        return (TabbedPagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_transaction_history_main);
    }
}
