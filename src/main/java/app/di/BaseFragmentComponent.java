/*
 * Collects the fragment injector interfaces, Hilt's fragment component marker and its view model
 * factory entry point into one abstract base, which ApplicationComponent.FragmentComponent
 * extends.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;


public abstract class BaseFragmentComponent implements BaseBottomSheetFragmentInjector, LoginBaseFragmentInjector,
        app.language.ui.FragmentInjector, app.login2.FragmentInjector,
        PersonalInfoFragmentInjector, TransactionReceiptDialogFragmentInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
