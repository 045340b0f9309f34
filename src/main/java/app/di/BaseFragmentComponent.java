package app.di;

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
        PersonalInfoFragmentInjector, TransactionReceiptDialogFragmentInjector, ud.a_2.b_2, xd.a_2 {
}
