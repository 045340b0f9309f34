package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.base.BaseBottomSheetFragmentInjector;
import app.language.ui.LanguageDialogFragmentInjector;
import app.language.ui.LanguageFragmentInjector;
import app.login.LoginBaseFragmentInjector;
import app.login2.LoginPinFragmentInjector;
import app.otp.PersonalInfoFragmentInjector;
import app.transaction.ui.TransactionReceiptDialogFragmentInjector;

/**
 * Collects every fragment injector interface. FragmentComponent must provide each inject method
 * they declare.
 */
public abstract class BaseFragmentComponent implements BaseBottomSheetFragmentInjector, LoginBaseFragmentInjector,
        LanguageDialogFragmentInjector, LanguageFragmentInjector, LoginPinFragmentInjector,
        PersonalInfoFragmentInjector, TransactionReceiptDialogFragmentInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
