/*
 * Abstract data binding for the fragment_my_profile layout. The constructor stores each view under
 * a first set of names and then again under a second set, so several public fields point at the
 * same view object. A caller gets an instance from inflate, passes it a MainViewModel through
 * setViewModel, and reads the views under whichever name it uses. A change made to a view through
 * one name shows under all of its aliases.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView addressLable;

    public final ImageView cameraIconMenu;

    public final TextView emailLable;

    public final LinearLayout line2;

    public final TextView phoneLable;

    public final CircleImageView profilePic;

    public final RelativeLayout rlTop;

    /**
     * Public and not final. Nothing in this class assigns it, so it stays null until something
     * else sets it.
     */
    public MainViewModel viewModel;

    public final TextView statuslable;
    public final TextView datelable;
    public final TextView account_type;
    public final TextView account_idlable;
    public final LinearLayout line3;
    public final LinearLayout line4;
    public final TextView name;
    public final TextView personal_details;

    public final TextView textAccountBalance;

    public final ProgressDialogBinding progressInclude;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional: linearLayout becomes line3 and linearLayout2 becomes line4. A
     * subclass must pass the views in exactly this order, or every alias below lands on the wrong
     * view.
     */
    public AccountBaseBinding(Object obj, View view, ImageView cameraIconMenu, LinearLayout line2, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressDialogBinding progressInclude, CircleImageView profilePic, RelativeLayout rlTop, TextView name, TextView emailLable, TextView phoneLable, TextView addressLable,TextView textAccountBalance, TextView personal_details,TextView statuslable,TextView datelable,TextView account_type,TextView account_idlable) {
        // The 1 reserves one observable local field slot in ViewDataBinding.
        super(obj, view, 1);
        this.cameraIconMenu = cameraIconMenu;
        this.line2 = line2;
        this.line3 = linearLayout;
        this.line4 = linearLayout2;
        this.progressInclude = progressInclude;
        this.profilePic = profilePic;
        this.rlTop = rlTop;
        this.name = name;
        this.emailLable = emailLable;
        this.phoneLable = phoneLable;
        this.addressLable = addressLable;
        this.textAccountBalance = textAccountBalance ;
        this. personal_details = personal_details;

        this.statuslable = statuslable;
        this.datelable = datelable;
        this.account_type = account_type;
        this.account_idlable = account_idlable;
        // Each alias reuses one argument, so several names share a view. For example, tvMobile,
        // tvMobileNumber and accountNumberText are all the name view, and tvIban and ibanText are
        // both account_type.
        this.tvName = account_idlable;
        this.tvMobile = name;
        this.tvMobileNumber = name;
        this.accountNumberText = name;
        this.tvIban = account_type;
        this.ibanText = account_type;
        // line4 here reads the field already set from linearLayout2, since there is no parameter
        // of that name. This assignment must stay after it, because a final field can't be read
        // before it is set.
        this.llIBAN = line4;
        this.tvEmail = datelable;
        this.tvEditEmail = statuslable;
        this.llAddress = line2;
        this.tvAddress = emailLable;
        this.tvEditAddress = personal_details;
        this.audioView = phoneLable;
        this.copyAccountNumber = textAccountBalance;
        this.copyIban = addressLable;
        this.toolbarBinding = progressInclude;
        this.phoneText = phoneLable;
        this.addressText = addressLable;
        this.balanceText = textAccountBalance;
        this.statusText = personal_details;
        this.dateText = statuslable;
    }

    public abstract void setViewModel(MainViewModel mainViewModel);

    // Views under their layout ids (fragment_my_profile).
    public final TextView tvName;
    public final TextView tvMobile;
    public final TextView tvMobileNumber;
    public final TextView accountNumberText;
    public final TextView tvIban;
    public final TextView ibanText;
    public final LinearLayout llIBAN;
    public final TextView tvEmail;
    public final TextView tvEditEmail;
    public final LinearLayout llAddress;
    public final TextView tvAddress;
    public final TextView tvEditAddress;
    public final TextView audioView;
    public final TextView copyAccountNumber;
    public final TextView copyIban;
    // ProfileBinding binds the include and the tagged audio/copy/edit/add labels under these
    // names: the same objects as progressInclude, phoneLable, addressLable, textAccountBalance,
    // personal_details and statuslable (tagged views in constructor order, as ProfileBinding
    // clears their tags)
    public final ProgressDialogBinding toolbarBinding;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView balanceText;
    public final TextView statusText;
    public final TextView dateText;

    public static AccountBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container. The generic result is taken as AccountBaseBinding, which holds only if the
        // layout's binding extends this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelrevia.digitt.R.layout.fragment_my_profile, null, false);
    }
}
