package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class ContactBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public final TextView supportNoteText;

  public final TextView whatsappText;

  public final TextView helplineNumberText;

  public final TextView contactUsTitleText;

  public final TextView emailAddressText;

  public final ProgressDialogBaseBinding toolbar;

  public MainViewModel viewModel;

  /**
   * The five TextViews are assigned in the order helpline number, email address, WhatsApp, support
   * note, title.
   * ContactUsBinding passes its views in that order, so keep the two in step.
   */
  public ContactBaseBinding(Object object, View view, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      ProgressDialogBaseBinding progressDialogBaseBinding) {
    super(object, view, 1);
    this.helplineNumberText = textView;
    this.emailAddressText = textView2;
    this.whatsappText = textView3;
    this.supportNoteText = textView4;
    this.contactUsTitleText = textView5;
    this.toolbar = progressDialogBaseBinding;
  }

  public abstract void setViewModel(MainViewModel mainViewModel);
}
