package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class ContactBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public final TextView callAssistanceText;

  public final TextView chatText;

  public final TextView emailText;

  public final TextView helplineText;

  public final TextView whatsappText;

  public final ProgressDialogBaseBinding toolbar;

  public MainViewModel viewModel;

  /**
   * The five TextViews are assigned in the order email, whatsapp, chat, call assistance, helpline.
   * ContactUsBinding passes its views in that order, so keep the two in step.
   */
  public ContactBaseBinding(Object object, View view, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      ProgressDialogBaseBinding progressDialogBaseBinding) {
    super(object, view, 1);
    this.emailText = textView;
    this.whatsappText = textView2;
    this.chatText = textView3;
    this.callAssistanceText = textView4;
    this.helplineText = textView5;
    this.toolbar = progressDialogBaseBinding;
  }

  public abstract void setViewModel(MainViewModel mainViewModel);
}
