/*
 * Starts onboarding at the mobile-number step. If AppState.currentSsid is already non-empty, that
 * fragment is shown at once. Otherwise syncData is sent with an empty map, and the items observer
 * shows the fragment when the reply's code starts with 2 or 3. A companion flag can disable the
 * back button for every instance.
 */
package com.pelrevia.digitt.view.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding2.ProgressBaseBinding
import app.model.state.AppState
import app.otp.MobileNumberFragment
import app.ui.OnBoardingActivityBase
import app.util2.AppUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class OnBoardingActivity : OnBoardingActivityBase() {

    companion object {
        /**
         * Because it lives in the companion, a value set anywhere applies to all instances until
         * it is changed back. While it is false, back presses are ignored.
         */
        var isBackAllowed = true
    }

    override fun attachBaseContext(base: Context) {
        AppState.deviceName
        super.attachBaseContext(AppUtils.getLocalizedContext(base))
    }

    override fun onBackPressed() {
        if (isBackAllowed) if (backStackCount == 1) finish() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ProgressBaseBinding>(layoutInflater, R.layout.activity_onboarding, null, false)
        setContentView(binding.root)
        viewModel.items.observe(this) {
            // && binds tighter than ||. A code starting with 2 always shows MobileNumberFragment,
            // while one starting with 3 does so only when no fragment tagged MobileNumberFragment
            // exists yet. A null item gives "null" and matches neither.
            if (it?.data2?.code.toString().startsWith("2") || (it?.data2?.code.toString()
                    .startsWith("3")) && supportFragmentManager.findFragmentByTag("MobileNumberFragment") == null
            ) showFragment(MobileNumberFragment(), true)
        }
        if (AppState.currentSsid.isNotEmpty())
            showFragment(MobileNumberFragment(), true) else
            viewModel.syncData(HashMap<String, Any?>(), this)
    }

    private val launchedActivities = mutableMapOf<Int, (Int) -> Unit>()

    /**
     * The delegate is declared after onCreate in the file, but it is created on first access, and
     * that access happens inside onCreate.
     */
    private val viewModel by viewModels<MainViewModel>()

}
