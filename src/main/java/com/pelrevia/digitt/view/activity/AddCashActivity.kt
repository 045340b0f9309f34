/*
 * Hosts the add-cash flow in a localized context. onCreate inflates the layout and, only when the
 * live-connection flag is true, reads a stored boolean asynchronously; its subscribe callback
 * shows the starter or the methods fragment.
 */
package com.pelrevia.digitt.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding2.EmptyBaseBinding
import app.util.AudioPlayer
import app.model.state.AppState
import app.addcash.fragment.AddCashMethodsFragment
import app.addcash.fragment.AddCashStarterFragment
import app.ui.AddCashInjector
import app.util2.AppUtils
import com.pelrevia.digitt.R

class AddCashActivity : AddCashInjector() {

    companion object {
        const val INSTANCE_CODE_PLACEHOLDER = 0
    }

    override fun attachBaseContext(base: Context) {
        AppState.deviceName
        // attachBaseContext runs before onCreate, so wrapping base here makes every resource the
        // activity later loads come from the localized context.
        super.attachBaseContext(AppUtils.getLocalizedContext(base))
    }

    override fun onBackPressed() {
        // With one back-stack entry left, the activity closes instead of popping that entry.
        if (supportFragmentManager.backStackEntryCount == 1) finish() else super.onBackPressed()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DataBindingUtil.inflate<EmptyBaseBinding>(layoutInflater, R.layout.activity_add_cash, null, false).root)
        // A false or null flag skips fragment setup entirely, since == true treats null as not
        // connected.
        if (AppState.isConnectedLive.value == true)
            // First use (stored flag "newAddCash", default true) shows the starter, later the methods.
            AudioPlayer.getBoolean(this, "newAddCash", true).subscribe {
                showFragment(if (it) AddCashStarterFragment() else AddCashMethodsFragment(), true)
            }
    }

    var launchedActivities = mutableMapOf<Int, (Int) -> Unit>()
}
