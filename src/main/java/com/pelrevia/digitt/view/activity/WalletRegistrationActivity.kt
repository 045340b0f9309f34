/*
 * Hosts wallet registration: after inflating the layout, it reads the stored userData string and
 * hands it to ResultCallbacks, which picks the step. Back on the last stack entry posts true to
 * wifiEnabledLive and finishes. Back on CongratulationFragment posts the same and opens
 * MainActivity instead of popping.
 */
package com.pelrevia.digitt.view.activity

import app.address.CongratulationFragment
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.binding2.BaseDataBinding
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import app.util.ViewUtils
import app.ui.callbacks.ResultCallbacks
import app.model.state.AppState
import app.ui.WalletRegistrationInjector
import app.util2.AppUtils

class WalletRegistrationActivity : WalletRegistrationInjector() {
    /**
     * Holds the Lazy delegate itself, exposed as a field; the MainViewModel is only created when
     * its value is first read.
     */
    @JvmField val viewModelLazy = viewModels<MainViewModel>()
    /** The steps go in the layout's mainFrameLayout, where the OTP step puts the next one and onBackPressed looks. */
    override val fragmentContainer get() = R.id.mainFrameLayout

    companion object {
        const val FLAG_NONE = 0
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(AppUtils.getLocalizedContext(baseContext))
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BaseDataBinding = BaseDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The stored user's onboarding step picks the screen to show (ResultCallbacks case 12).
        AudioPlayer.getString(this, "userData", "").subscribe(ResultCallbacks(12, this))
    }

    override fun onBackPressed() {
        // Checked first, so a CongratulationFragment that is the only entry finishes the activity
        // rather than opening MainActivity.
        if (backStackCount == 1) {
            AppState.wifiEnabledLive.postValue(true)
            finish()
            return
        } else if (supportFragmentManager.findFragmentById(R.id.mainFrameLayout) is CongratulationFragment) {
            AppState.wifiEnabledLive.postValue(true)
            ViewUtils.startActivity(this, MainActivity::class.java)
            return
        }
        super.onBackPressed()
    }
}
