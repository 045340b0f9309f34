package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Account;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one account row. The account field is set by the subclass's setAccount, and views
 * arrive in the fixed order logo image, logo view, title, type.
 */
public abstract class AccountItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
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
        super(_bindingComponent, _root, 0);
        this.logoImage = logoImage;
        this.logoView = logoView;
        this.title = title;
        this.type = type;
    }
    public abstract void setAccount(Account account);
}
