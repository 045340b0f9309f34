/*
 * Gathers into one abstract type every interface the activity-level component must satisfy. These
 * are the per-activity injector interfaces from app.ui, Hilt's ActivityComponent marker, and the
 * entry points through which Hilt asks for view model factories and fragment component builders.
 * ApplicationComponent.ActivityComponent extends it and supplies the methods.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.ui.AddCashTarget;
import app.ui.BaseTarget;
import app.ui.IntroCallback;
import app.ui.MainActivityInjector;
import app.ui.MyCardTarget;
import app.ui.OnBoardingTarget;
import app.ui.SecondaryTarget;
import app.ui.SendMoneyCallback;
import app.ui.StartingActivityInjector;
import app.ui.TopUpInjector;
import app.ui.TransactionSuccessInjector2;
import app.ui.UtilityBillInjector2;
import app.ui.WalletRegistrationInjector2;

public abstract class BaseActivityComponent implements AddCashTarget, BaseTarget, IntroCallback,
        MainActivityInjector, MyCardTarget, OnBoardingTarget, SecondaryTarget, SendMoneyCallback,
        StartingActivityInjector, TopUpInjector, TransactionSuccessInjector2,
        UtilityBillInjector2, WalletRegistrationInjector2, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
