/*
 * Declares the views of the fragment_send_money_digit_app layout and the static entry points that
 * inflate or bind it, all routed through the four-argument inflate or the two-argument bind. The
 * constructor takes twelve views and one progress dialog include, and stores each again under
 * layout-id names and send-money role names, so many fields are aliases of one view. Changing a
 * view through one field affects every alias of it. Because these fields are final and there is
 * one constructor, the constructor's assignments fix every pairing.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final AppCompatButton saveButton;
    public final LinearLayout profileLayout;
    public final TextView titleText;
    public final TextInputEditText nameInput;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ProgressDialogBinding progressDialog;
    // The same include under the name the recent-contacts binding reads
    public final ProgressDialogBinding progressDialogBinding;
    public final TextView subtitleText;
    public final RecyclerView settingsList;
    public final RecyclerView infoList;
    public final TextView versionText;
    public final TextView copyrightText;
    // the same views under their layout ids, as the send-money screen reads them
    public final AppCompatButton btnNext;
    public final TextInputEditText etMobileNumber;
    public final LinearLayout clMain;
    public final LinearLayout llRegisteredContacts;
    public final LinearLayout llSearch;
    public final RecyclerView rvContacts;
    public final RecyclerView rvSearch;
    public final RecyclerView rvWallets;
    public final RecyclerView rvRegisteredContacts;
    public final TextView tvNoData;
    // the labelled views the send-money layout binds its texts to
    public final AppCompatButton nextButton;
    public final TextInputEditText searchInput;
    public final TextView recentTransactionsView;
    public final TextView enterMobileView;
    public final TextView contactListView;
    public final TextView noMatchView;
    // variables
    public MainViewModel viewModel;

    static {
        NO_FLAGS = 0;
    }

    public SettingsBinding(Object _bindingComponent, View _root
        , AppCompatButton saveButton
        , LinearLayout profileLayout
        , TextView titleText
        , TextInputEditText nameInput
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        , ProgressDialogBinding progressDialog
        , TextView subtitleText
        , RecyclerView settingsList
        , RecyclerView infoList
        , TextView versionText
        , TextView copyrightText
    ) {
        // The library tracks one observable local field for this binding.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.profileLayout = profileLayout;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressDialog = progressDialog;
        // progressDialogBinding is the same include object as progressDialog, not a second
        // include.
        this.progressDialogBinding = progressDialog;
        this.subtitleText = subtitleText;
        this.settingsList = settingsList;
        this.infoList = infoList;
        this.versionText = versionText;
        this.copyrightText = copyrightText;
        this.btnNext = saveButton;
        this.etMobileNumber = nameInput;
        // clMain, llRegisteredContacts and llSearch are the profile, content and footer layouts.
        this.clMain = profileLayout;
        this.llRegisteredContacts = contentLayout;
        this.llSearch = footerLayout;
        this.rvContacts = infoList;
        // settingsList serves as both rvSearch and rvWallets, and infoList as both rvContacts and
        // rvRegisteredContacts, so showing or hiding the search list also shows or hides the
        // wallet list.
        this.rvSearch = settingsList;
        this.rvWallets = settingsList;
        this.rvRegisteredContacts = infoList;
        this.tvNoData = copyrightText;
        this.nextButton = saveButton;
        this.searchInput = nameInput;
        // The remaining role names map this way: recent transactions is subtitleText, enter mobile
        // is versionText, and contact list is titleText.
        this.recentTransactionsView = subtitleText;
        this.enterMobileView = versionText;
        this.contactListView = titleText;
        this.noMatchView = copyrightText;
    }

    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and builds the concrete binding for it; when
        // attachToRoot is true the new view is added to root.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_send_money_digit_app, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached; the caller adds the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_send_money_digit_app);
    }
}
