/*
 * Holds the three CardView rows of the fragment_features layout and a MainViewModel slot. Static
 * inflate and bind overloads go through ViewDataBinding with that layout. The concrete subclass
 * supplies setViewModel, and the getters expose the cards under other names.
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

public abstract class CardRowBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public MainViewModel viewModel;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public CardRowBaseBinding(Object object, View view, CardView cardView, CardView cardView2,
      CardView cardView3) {
    // A local field count of zero means no observable fields are tracked. The cards are stored in
    // argument order, so the first argument becomes firstCard and the last becomes thirdCard.
    super(object, view, 0);
    this.firstCard = cardView;
    this.secondCard = cardView2;
    this.thirdCard = cardView3;
  }

  public abstract void setViewModel(MainViewModel mainViewModel);

  // FeaturesFragment reads the cards by their layout ids.
  public CardView getCvNonVerified() { return thirdCard; }
  /**
   * The order runs backwards from the fields: the CNIC getter returns secondCard, the bio getter
   * returns firstCard, and the non-verified getter above returns thirdCard. Swapping constructor
   * arguments changes what each getter hands out.
   */
  public CardView getCvCNICVerified() { return secondCard; }
  public CardView getCvBioVerified() { return firstCard; }

    @NonNull
    public static CardRowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardRowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; inflateInternal inflates fragment_features and returns
        // its binding typed as CardRowBaseBinding.
        return ViewDataBinding.<CardRowBaseBinding>inflateInternal(inflater, R.layout.fragment_features, root, attachToRoot, component);
    }

    @NonNull
    public static CardRowBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardRowBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardRowBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_features.
        return (CardRowBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_features);
    }
}
