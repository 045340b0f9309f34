package com.pelrevia.digitt.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding2.EmptyBaseBinding
import media.AudioPlayer
import app.model.state.AppState
import app.ui.AddCashInjector
import app.util2.AppUtils
import com.pelrevia.digitt.R

class AddCashActivity : AddCashInjector() {

    companion object {
        const val INSTANCE_CODE_PLACEHOLDER = 0
    }

    override fun attachBaseContext(base: Context) {
        AppState.deviceName
        // The locale is applied to the base context before the framework attaches it, so resources
        // load in the chosen language.
        super.attachBaseContext(AppUtils.getLocalizedContext(base))
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) finish() else super.onBackPressed()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DataBindingUtil.inflate<EmptyBaseBinding>(layoutInflater, R.layout.activity_add_cash, null, false).root)
        // `== true` treats a null value like false, so nothing plays.
        if (AppState.isConnectedLive.value == true)
            // The activity closes whenever this player observer fires.
            AudioPlayer.newInstance(this, "newAddCash", true).observe {
                finish()
            }
    }

    var launchedActivities = mutableMapOf<Int, (Int) -> Unit>()
}
