/*
 * Binds the contact-us screen. The constructor maps ten slots, one of them the included toolbar
 * binding, and registers the toolbar as a contained binding. setViewModel marks the view model
 * dirty and requests a rebind. executeBindings then looks up eight localized strings on
 * MainViewModel, writes them to the labels and rebinds the toolbar. mDirtyFlags, read and written
 * under synchronized(this), is the shared state: bit 2 means the view model changed and bit 4
 * means a full rebind.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class ContactUsBinding extends ContactBaseBinding {
  /**
   * Ten slots in all; the static block records that the root, slot 0, includes one layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  public long mDirtyFlags;

  public final TextView callAssistanceLabel;

  public final TextView chatLabel;

  public final TextView emailLabel;

  static {
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "toolbar";
    // Slot 9 of the mapped array holds the toolbar layout's binding object rather than a plain
    // view, which is why the constructor casts it to ProgressDialogBaseBinding.
    sIncludes.setIncludes(0, arrayOfString, new int[] { 9 }, new int[] { R.layout.toolbar });
  }

  public ContactUsBinding(DataBindingComponent b, View view) {
    this(b, view, ViewDataBinding.mapBindings(b, view, 10, sIncludes, null));
  }

  // The layout's views are mapped once and handed over here.
  private ContactUsBinding(DataBindingComponent b, View view, Object[] bindings) {
    // Slots 4, 8, 6, 2 and 1 feed the helpline number, email address, WhatsApp, support note and
    // title in the order ContactBaseBinding assigns them.
    super(b, view, (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (ProgressDialogBaseBinding) bindings[9]);
    // All bits are set first; invalidateAll at the end narrows the value to the full-rebind bit 4.
    this.mDirtyFlags = -1L;
    TextView textView = this.helplineNumberText;
    textView.setTag(null);
    textView = this.emailAddressText;
    textView.setTag(null);
    textView = this.whatsappText;
    textView.setTag(null);
    textView = this.supportNoteText;
    textView.setTag(null);
    textView = this.contactUsTitleText;
    textView.setTag(null);
    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
    constraintLayout2.setTag(null);
    TextView textView2 = (TextView) bindings[3];
    this.callAssistanceLabel = textView2;
    textView2.setTag(null);
    textView2 = (TextView) bindings[5];
    this.chatLabel = textView2;
    textView2.setTag(null);
    textView2 = (TextView) bindings[7];
    this.emailLabel = textView2;
    textView2.setTag(null);
    ProgressDialogBaseBinding progressDialogBaseBinding = this.toolbar;
    // setContainedBinding makes the toolbar a child of this binding, so it is rebound through
    // executeBindingsOn on each pass.
    if (progressDialogBaseBinding != null)
      setContainedBinding(progressDialogBaseBinding);
    // Registering the binding under R.id.dataBinding lets DataBindingUtil find this instance from
    // the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    // The flags are read and cleared under the lock, so a setViewModel that arrives during this
    // pass sets a fresh bit for the next pass instead of being lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MainViewModel mainViewModel = this.viewModel;
    String phoneNumber = null;
    String callAssistance;
    String furtherSupport;
    String contactUs;
    String emailAddress;
    String reachUsViaEmail;
    String chatWithUs;
    String whatsapp;
    // Mask 6 covers the view-model bit 2 and the full-rebind bit 4. Example: after setViewModel on
    // an already bound screen the flags are 2, and 2 & 6 = 2, so all eight strings are fetched.
    // With a null view model, every label is handed null.
    if ((l & 0x6L) != 0L && mainViewModel != null) {
      emailAddress = mainViewModel.getLocalizedString("aft_email");
      whatsapp = mainViewModel.getLocalizedString("whatsapp");
      chatWithUs = mainViewModel.getLocalizedString("to_chat_with_our_representative");
      reachUsViaEmail = mainViewModel.getLocalizedString("to_reach_us_via_email");
      callAssistance = mainViewModel.getLocalizedString("for_call_assistance");
      furtherSupport = mainViewModel.getLocalizedString("for_further_support_you_can_call_or_message_our_helpline_using_the_options_below");
      phoneNumber = mainViewModel.getLocalizedString("aft_num");
      contactUs = mainViewModel.getLocalizedString("contact_us");
    } else {
      emailAddress = null;
      whatsapp = null;
      contactUs = null;
      chatWithUs = null;
      callAssistance = null;
      furtherSupport = null;
      reachUsViaEmail = null;
    }
    if ((l & 0x6L) != 0L) {
      BindingAdapters.setText(this.helplineNumberText, phoneNumber);
      BindingAdapters.setText(this.emailAddressText, emailAddress);
      BindingAdapters.setText(this.whatsappText, whatsapp);
      BindingAdapters.setText(this.supportNoteText, furtherSupport);
      BindingAdapters.setText(this.contactUsTitleText, contactUs);
      BindingAdapters.setText(this.callAssistanceLabel, callAssistance);
      BindingAdapters.setText(this.chatLabel, chatWithUs);
      BindingAdapters.setText(this.emailLabel, reachUsViaEmail);
    }
    // The toolbar is rebound on every pass, even when none of this binding's bits were set.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (this.toolbar.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 is the full-rebind bit. The toolbar is invalidated as well, so both refresh on the
      // next pass.
      this.mDirtyFlags = 4L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Only variable id 2, the view model, is handled; any other id returns false.
    if (2 == paramInt) {
      setViewModel((MainViewModel) paramObject);
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }

  @Override
  public final void setViewModel(MainViewModel paramMainViewModel) {
    this.viewModel = paramMainViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    // Observers are told that viewModel changed before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a reported field change never marks anything dirty.
        return false;
    }
}
