/*
 * Shows a utility-bill fragment with the intent's extras as its arguments and honours the back
 * lock in TopUpActivity.backPressEnabled.
 */
package com.pelrevia.digitt.view.activity

import android.content.Context
import android.os.Bundle
import app.binding2.PlainBaseBinding
import com.pelrevia.digitt.R
import app.ui.UtilityBillInjector
import app.util2.AppUtils
import app.ui.utility.UtilityBillFragment

class UtilityBillActivity : UtilityBillInjector() {

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(AppUtils.getLocalizedContext(baseContext))
    }

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PlainBaseBinding = PlainBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val selectBankFragment = UtilityBillFragment()
        // The extras may be null; they are assigned as they are.
        selectBankFragment.arguments = intent.extras

        showFragment(selectBankFragment, true)
    }

    override fun onBackPressed() {
        // Uses TopUpActivity's static flag, so a lock set there also blocks back here; at one
        // stack entry the activity finishes instead of calling the superclass.
        if (TopUpActivity.backPressEnabled) {
            if (backStackCount == 1) {
                finish()
                return
            }
            super.onBackPressed()
        }
    }
}
