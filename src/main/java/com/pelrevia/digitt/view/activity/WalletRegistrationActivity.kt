package com.pelrevia.digitt.view.activity

import app.address.CongratulationFragment
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.binding2.BaseDataBinding
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import media.AudioPlayer
import navigation.ViewUtils
import org.json.JSONObject
import app.model.state.AppState
import app.ui.WalletRegistrationInjector
import app.util2.AppUtils

class WalletRegistrationActivity : WalletRegistrationInjector() {
    private val viewModel: MainViewModel by viewModels()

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

        // Missing or malformed stored data makes the JSON parsing throw, so it lands in the catch
        // branch.
        AudioPlayer.getStoredString(this, "userData", "").c { json ->
            try {
                val data = JSONObject(json)
                // getString throws on a missing key. Any absent field therefore sends all three
                // values to "NA" together in the catch.
                val activationDate = data.getString("date_title") ?: "NA"
                val walletId = data.getString("wiad") ?: "NA"
                val accountType = data.getString("account_type") ?: "NA"

                viewModel.activationDate.k(activationDate)
                viewModel.accountType.k(accountType)
                viewModel.walletId.k(walletId)

                // The wallet is made visible only on a successful parse. The shimmer is turned off
                // on both paths.
                viewModel.isWalletVisible.k(true)
                viewModel.showShimmering.k(false)
            } catch (e: Exception) {
                viewModel.walletId.k("NA")
                viewModel.accountType.k("NA")
                viewModel.activationDate.k("NA")

                viewModel.showShimmering.k(false)
            }
        }
    }

    override fun onBackPressed() {
        // On the last entry, the activity sets wifiEnabledLive to true and finishes.
        if (backStackCount == 1) {
            AppState.wifiEnabledLive.k(true)
            finish()
            return
        } else if (supportFragmentManager.findFragmentById(R.id.mainFrameLayout) is CongratulationFragment) {
            AppState.wifiEnabledLive.k(true)
            ViewUtils.navigateTo(this, MainActivity::class.java)
            return
        }
        super.onBackPressed()
    }
}
