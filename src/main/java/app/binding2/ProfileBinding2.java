/*
 * Binding contract for the fragment_my_account screen: it holds the profile views, the included
 * toolbar and progress dialog bindings, and a user string. It parses that string with Gson to fill
 * three texts. Some views are stored twice under other names and are also reachable through role
 * getters, so one object backs several names. The static inflate and bind overloads fall through
 * to the ones taking the default binding component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * Read back through getViewModel; this class never assigns it.
     */
    public MainViewModel mViewModel;
    public final ImageView editView;
    public final TextView emailView;
    public final AppCompatButton logoutButton;
    public final RelativeLayout nestedScrollView;
    public final LinearLayout profileDetails;
    public final ProgressDialogBinding progressDialog;
    public final CircleImageView profileImage;
    public final TextView profileName;
    public final RecyclerView rvView;
    public final ProgressDialogBaseBinding toolBar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv2old;
    public final TextView tvDateOfBirth;
    // AccountInfoBinding reads the account level label, upgrade button and toolbar under these
    // names: the same views as emailView, logoutButton and toolBar
    public final TextView textView;
    public final AppCompatButton button;
    public final ProgressDialogBaseBinding toolbar;

    public ProfileBinding2(Object _bindingComponent, View _root
        , ImageView editView
        , TextView emailView
        , AppCompatButton logoutButton
        , RelativeLayout nestedScrollView
        , LinearLayout profileDetails
        , ProgressDialogBinding progressDialog
        , CircleImageView profileImage
        , TextView profileName
        , RecyclerView rvView
        , ProgressDialogBaseBinding toolBar
        , TextView tv1
        , TextView tv2
        , TextView tv2old
        , TextView tvDateOfBirth
    ) {
        // Two observable local field slots are reserved for change tracking.
        super(_bindingComponent, _root, 2);
        this.editView = editView;
        this.emailView = emailView;
        this.logoutButton = logoutButton;
        this.nestedScrollView = nestedScrollView;
        this.profileDetails = profileDetails;
        this.progressDialog = progressDialog;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.rvView = rvView;
        this.toolBar = toolBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv2old = tv2old;
        this.tvDateOfBirth = tvDateOfBirth;
        this.textView = emailView;
        this.button = logoutButton;
        this.toolbar = toolBar;
    }
    public abstract void setViewModel(MainViewModel viewModel);

    // MyAccountFragment reads the views by their layout roles: the account level row, the
    // upgrade button, the toolbar, the limits title and list.
    public RelativeLayout getRelativeLayout() { return nestedScrollView; }
    public MainViewModel getViewModel() { return mViewModel; }
    /** The stored user (JSON) MyAccountFragment hands to the layout. */
    private String user;

    /**
     * Returns the raw string last passed to setUser, even if it could not be parsed.
     */
    public String getUser() { return user; }

    /** The layout's user variable: name, account number and IBAN of the stored user (the slots AccountInfoBinding maps). */
    public void setUser(String json) {
        // Stored before parsing, so getUser returns the string even when parsing throws or yields
        // no data; since it writes views, call it on the main thread.
        this.user = json;
        // Null or empty input skips Gson. Malformed JSON makes fromJson throw before any view
        // changes, and the JSON literal null parses to null.
        com.pelrevia.digitt.model.dao.UserData data = json == null || json.isEmpty() ? null
                : new com.google.gson.Gson().fromJson(json, com.pelrevia.digitt.model.dao.UserData.class);
        // With no data, the three texts keep what they showed before rather than being cleared.
        if (data == null) return;
        // The name goes to tvDateOfBirth, the mobile number to tv2 and the IBAN to tv2old. A user
        // whose mobile number and IBAN getters return null sets those two texts to null, which
        // TextView shows as empty.
        tvDateOfBirth.setText(data.getName());
        tv2.setText(data.getMobileNumber());
        tv2old.setText(data.getIban());
    }
    /**
     * getButton and getToolbar are one more name for logoutButton and toolBar, which are the same
     * objects as button and toolbar.
     */
    public AppCompatButton getButton() { return logoutButton; }
    public ProgressDialogBaseBinding getToolbar() { return toolBar; }
    public TextView getNameView() { return profileName; }
    public RecyclerView getRecyclerView() { return rvView; }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory ends here or in bind, tying this binding to fragment_my_account.
        return ViewDataBinding.<ProfileBinding2>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ProfileBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_my_account);
    }
}
