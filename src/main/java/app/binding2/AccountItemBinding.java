/*
 * Declares the binding contract for one account row: it holds the account and the row's logo
 * image, circular logo, title and type views. Its static factories inflate or attach to the
 * item_contact layout. The three-argument and one-argument inflate overloads and the one-argument
 * bind all fall through to the overloads that take the default binding component. Concrete
 * subclasses implement setAccount and push the account's fields into these views.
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
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * Set by setAccount in AccountItemBindingImpl and read by its executeBindings as the only data
     * source for the row.
     */
    public Account account;
    public final ImageView logoImage;
    public final CircleImageView logoView;
    public final TextView title;
    public final TextView type;

    public AccountItemBinding(Object _bindingComponent, View _root
        , ImageView logoImage
        , CircleImageView logoView
        , TextView title
        , TextView type
    ) {
        // Zero observable local fields, so the row updates only when setAccount runs, not when
        // something inside the account changes.
        super(_bindingComponent, _root, 0);
        this.logoImage = logoImage;
        this.logoView = logoView;
        this.title = title;
        this.type = type;
    }
    public abstract void setAccount(Account account);

    @NonNull
    public static AccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountItemBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
    }

    @NonNull
    public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the parent's layout params are not applied
        // to the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AccountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from item_contact and casts it to this
        // type.
        return (AccountItemBinding) ViewDataBinding.bind(component, view, R.layout.item_contact);
    }
}
