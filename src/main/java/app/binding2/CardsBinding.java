/*
 * Binding contract for the fragment_transaction_limits layout, exposing its three cards and the
 * view model. The getters give the cards role names. The static inflate and bind overloads fall
 * through to the ones taking the default binding component.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class CardsBinding extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * Read back through getViewModel; this class never assigns it.
     */
    public MainViewModel mViewModel;
    public final CardView cv1;
    public final CardView cv2;
    public final CardView cv3;

    public CardsBinding(Object _bindingComponent, View _root
        , CardView cv1
        , CardView cv2
        , CardView cv3
    ) {
        super(_bindingComponent, _root, 0);
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
    }
    public abstract void setViewModel(MainViewModel viewModel);

    // TransactionLimitsFragment reads the cards by their layout ids.
    public MainViewModel getViewModel() { return mViewModel; }
    /**
     * The role getters run in reverse of the card numbering: cv3 backs getCvNonVerified, cv2
     * getCvCNICVerified and cv1 getCvBioVerified. Renumbering the cards in the layout changes what
     * each getter returns.
     */
    public CardView getCvNonVerified() { return cv3; }
    public CardView getCvCNICVerified() { return cv2; }
    public CardView getCvBioVerified() { return cv1; }

    @NonNull
    public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory ends here or in bind, tying this binding to fragment_transaction_limits.
        return ViewDataBinding.<CardsBinding>inflateInternal(inflater, R.layout.fragment_transaction_limits, root, attachToRoot, component);
    }

    @NonNull
    public static CardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_transaction_limits);
    }
}
