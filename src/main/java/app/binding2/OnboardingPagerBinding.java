/*
 * Abstract holder for an onboarding screen binding. It keeps a next button, a dots indicator, an
 * included progress dialog binding, a content layout, two text views and a ViewPager2, all
 * supplied by a subclass through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class OnboardingPagerBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final AppCompatButton nextButton;

    public final WormDotsIndicator pageIndicator;

    public final ProgressDialogBinding includedBar;

    public final RelativeLayout contentLayout;

    public final TextView titleView;
    
    public final TextView subtitleView;

    public final ViewPager2 viewPager;

    /**
     * Starts as null; nothing in this class assigns it, so any value comes from a subclass or
     * caller.
     */
    public MainViewModel viewModel;

    public OnboardingPagerBinding(Object _bindingComponent, View _root
         ,AppCompatButton nextButton
         ,WormDotsIndicator pageIndicator
         ,ProgressDialogBinding includedBar
         ,RelativeLayout contentLayout
         ,TextView titleView
         ,TextView subtitleView
         ,ViewPager2 viewPager
    ) {
        // One local field slot is reserved in the base binding for observable tracking.
        super(_bindingComponent, _root, 1);
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.includedBar = includedBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /** The Get Started button (view id btnGetStarted in activity_intro). */
    public AppCompatButton getBtnGetStarted() {
        // Returns the same instance as the nextButton field, so both names reach one view.
        return nextButton;
    }
}
