/*
 * Acts as a single host for many secondary screens. onCreate reads the integer extra "Status" and
 * shows the matching fragment. Screens that need input receive the whole intent extras bundle as
 * their arguments.
 */
package com.pelrevia.digitt.view.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import app.binding2.LayoutBinding
import app.card.ui.CardActivateFragment
import contactus.ContactUsFragment
import app.home.NotificationFragment
import language.LanguageFragment
import app.model.state.AppState
import app.sendmoney.DigittSendMoneyFragment as SendMoneyFragment
import app.settings.AppSettingFragment
import app.topup.PostpaidTopUpFragment
import app.topup.PrepaidTopUpFragment
import app.ui.SecondaryActivityBase
import app.login2.BlockedFragment
import app.ui3.FavouritesFragment
import app.profile.MyProfileFragment
import app.ui2.MyAccountFragment
import app.otp.OtpFragment
import app.bank.BankTransferFragment
import app.transactions.TransactionHistoryFragment2
import app.ui.utility.UtilityBillDetailFragment
import app.util2.AppUtils
import com.pelrevia.digitt.R

class SecondaryActivity : SecondaryActivityBase() {

    override fun attachBaseContext(base: Context) {
        AppState.deviceName
        super.attachBaseContext(AppUtils.getLocalizedContext(base))
    }

    override fun onBackPressed() {
        // With a single back-stack entry, the activity finishes instead of popping that entry.
        if (supportFragmentManager.backStackEntryCount == 1) finish() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<LayoutBinding>(layoutInflater, R.layout.activity_drawer, null, false)
        setContentView(binding.root)

        val extras = intent.extras
        // A missing extra gives -1. That value, like any other unlisted one such as 4, 8 or 12,
        // matches no branch, so no fragment is shown.
        when (intent.getIntExtra("Status", -1)) {
            0 -> showFragment(MyAccountFragment(), true)
            1 -> showFragment(CardActivateFragment(), true)
            2 -> showFragment(TransactionHistoryFragment2(), true)
            3 -> showFragment(AppSettingFragment(), true)
            5 -> showFragment(ContactUsFragment(), true)
            // Codes 6 and 7 open the same LanguageFragment, given the current language code and
            // the current currency respectively.
            6 -> showFragment(LanguageFragment(AppState.languageCode), true)
            7 -> showFragment(LanguageFragment(AppState.currency), true)
            10 -> showFragment(NotificationFragment(), true)
            // From here on, each fragment gets the caller's extras as its arguments. If the intent
            // carried no extras, extras is null and the fragment's arguments are null too.
            11 -> showFragment(OtpFragment().also { it.arguments = extras }, true)
            14 -> {
                showFragment(BankTransferFragment().also { it.arguments = extras }, true)
            }
            15 -> showFragment(SendMoneyFragment().also { it.arguments = extras }, true)
            16 -> showFragment(UtilityBillDetailFragment().also { it.arguments = extras }, true)
            17 -> showFragment(PrepaidTopUpFragment(null).also { it.arguments = extras }, true)
            18 -> showFragment(PostpaidTopUpFragment(null).also { it.arguments = extras }, true)

            19 -> showFragment(BlockedFragment(), true)
            20 -> showFragment(MyProfileFragment(), true)
            21 -> showFragment(FavouritesFragment(), true)

        }
    }

    private val launchedActivities = mutableMapOf<Int, (result: ActivityResult) -> Unit>()

}
