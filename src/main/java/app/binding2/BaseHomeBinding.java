/*
 * Abstract base for the fragment_home layout. It holds every home-screen view, a HomeViewModel
 * slot, and static inflate and bind factories. The constructor stores each argument under a
 * generic name such as button1, text1 or container1. It then assigns the same objects again to
 * fields named after the layout's view ids, so both names point at one view. Because each alias
 * copies one of the generic parameters, changing the parameter list means checking the alias block
 * too.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.HomeViewModel;
import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public static final int UNUSED_ID;
    public final CircleImageView avatarImage;
    public final RelativeLayout container1;
    public final RelativeLayout container2;
    public final RelativeLayout container3;
    public final RelativeLayout container4;
    public final RecyclerView recycler1;
    public final RecyclerView recycler2;
    public final RecyclerView recycler3;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final AppCompatButton button4;
    public final NestedScrollView scrollView;
    public final LottieAnimationView animationView;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    /**
     * The included progress dialog layout's own binding, not a view.
     */
    public final ProgressDialogBinding progressDialog;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final ViewPager2 pager;
    /**
     * Subclasses write this through setViewModel; this base class never reads it.
     */
    public HomeViewModel viewModel;

    // The same views under the layout's view-id names, as the home screen and its impl read them.
    public final RelativeLayout rlLogin, rlMain, rlPending, rlRegister;
    /**
     * rlLoggedIn is typed LinearLayout and holds the same object as layout6.
     */
    public final LinearLayout llFavourites, llLoggedIn, llNews, llServices, llTransactions, rlLoggedIn;
    public final ViewPager2 imageSlider;
    public final ImageView ivNav, ivNotification, ivTitle;
    /**
     * profileButton is a TextView, the same object as text3; tvNotificationCount is text9.
     */
    public final TextView profileButton, tvFavorites, tvTransactions, tvNotificationCount;
    public final AppCompatButton registerButton, stayTunedButton;
    /**
     * Some views carry two aliases: text2 is both seeAllFavoritesText and tvFavorites, and text6
     * is both seeAllTransactionsText and tvTransactions.
     */
    public final TextView accountInReviewText, currentBalanceLabel, seeAllFavoritesText, signInText, addCashText,
            refreshNowText, seeAllTransactionsText;

    static {
        UNUSED_ID = 0;
    }

    public BaseHomeBinding(Object obj, View root, AppCompatButton button1, AppCompatButton button2,
                           AppCompatButton button3, AppCompatButton button4, ViewPager2 pager, LottieAnimationView animationView,
                           ImageView image1, ImageView image2, ImageView image3, LinearLayout layout1, LinearLayout layout2,
                           LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, ProgressDialogBinding progressDialog,
                           CircleImageView avatarImage, LinearLayout layout6, RelativeLayout container1, RelativeLayout container2,
                           RelativeLayout container3, RelativeLayout container4, RecyclerView recycler1,
                           RecyclerView recycler2, RecyclerView recycler3, NestedScrollView scrollView,
                           SwipeRefreshLayout refreshLayout, TextView text1, TextView text2, TextView text3, TextView text4,
                           TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10,
                           TextView text11, TextView text12) {
        // The 1 is the number of observable fields the library tracks for this binding.
        super(obj, root, 1);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.pager = pager;
        this.animationView = animationView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.progressDialog = progressDialog;
        this.avatarImage = avatarImage;
        this.layout6 = layout6;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        // Each alias below receives one of the parameters again, so it and its generic field refer
        // to one view. For example, rlLogin and container1 are the same RelativeLayout.
        this.rlLogin = container1;
        this.rlMain = container2;
        this.rlPending = container3;
        this.rlRegister = container4;
        this.llFavourites = layout1;
        this.llLoggedIn = layout2;
        this.llNews = layout3;
        this.llServices = layout4;
        this.llTransactions = layout5;
        this.rlLoggedIn = layout6;
        this.imageSlider = pager;
        this.ivNav = image1;
        this.ivNotification = image2;
        this.ivTitle = image3;
        // Among the text views, text1, text4 and text12 get no alias; neither do button1 and
        // button2.
        this.profileButton = text3;
        this.tvNotificationCount = text9;
        this.registerButton = button3;
        this.stayTunedButton = button4;
        // Slots 1, 3, 4, 7, 8, 10 and 14 of the layout, in that order.
        this.accountInReviewText = text8;
        this.currentBalanceLabel = text7;
        this.seeAllFavoritesText = text2;
        this.tvFavorites = text2;
        this.signInText = text5;
        this.addCashText = text10;
        this.refreshNowText = text11;
        this.seeAllTransactionsText = text6;
        this.tvTransactions = text6;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    @NonNull
    public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home and returns the binding the library creates for
        // it.
        return ViewDataBinding.<BaseHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the returned root view detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from fragment_home instead of inflating a new one.
        return (BaseHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
