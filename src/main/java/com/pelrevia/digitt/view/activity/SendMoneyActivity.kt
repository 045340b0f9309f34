/*
 * Hosts a two-page pager for sending money: a bank list page built from a Category taken from the
 * "send_money" entry of AppState.services, and a wallet page. onCreate inflates HomeBinding, binds
 * the activity-scoped MainViewModel into both the root and the included layout, builds the pager,
 * and wires two close controls that finish with RESULT_CANCELED plus extras. Two tab rows recolour
 * the header cards through applyTabColors. Back navigation depends on the process-wide
 * backPressAllowed flag, and onDestroy releases the player held in AudioPlayer.
 */
package com.pelrevia.digitt.view.activity

import app.ui.adapter.PagerFragmentAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.bank.BankListFragment
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Category
import com.pelrevia.digitt.model.dao.Services
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.binding2.HomeBinding
import app.util.setSafeOnClickListener as click
import app.util.AudioPlayer
import app.sendmoney.DigittSendMoneyFragment as WalletFragment
import app.model.state.AppState
import app.ui.SendMoneyActivityBase
import app.ui.SendMoneyPageListener
import app.util2.AppUtils

class SendMoneyActivity : SendMoneyActivityBase() {

    /**
     * Assigned first thing in onCreate; applyTabColors reads it through the activity it is given,
     * so calling that before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding
    /**
     * The viewModels delegate creates the MainViewModel lazily on first access and keeps it for
     * this activity's lifetime, across configuration changes.
     */
    private val viewModel by viewModels<MainViewModel>()

    companion object {
        // @JvmField makes this a plain static field for Java callers; it is shared by every
        // instance in the process and read by onBackPressed.
        @JvmField
        var backPressAllowed = true

        // Gives the selected tab textColor on its card and label and the other tab
        // colorPrimaryDark. Index 0 highlights cardTop/labelOne and 1 highlights
        // cardBottom/labelTwo; any other value, e.g. -1 or 2, falls to else and looks the same as
        // 0.
        fun applyTabColors(context: SendMoneyActivity, index: Int) {
            when (index) {
                0 -> {
                    context.binding.cardTop.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColor
                        )
                    )
                    context.binding.labelOne.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColor
                        )
                    )

                    context.binding.cardBottom.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )
                    context.binding.labelTwo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )
                }

                1 -> {
                    context.binding.cardTop.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )
                    context.binding.labelOne.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )

                    context.binding.cardBottom.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColor
                        )
                    )
                    context.binding.labelTwo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColor
                        )
                    )
                }

                else -> {
                    context.binding.cardTop.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColor
                        )
                    )
                    context.binding.labelOne.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColor
                        )
                    )

                    context.binding.cardBottom.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )
                    context.binding.labelTwo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )

                }
            }
        }
    }


    override fun attachBaseContext(context: Context?) {
        // context!! throws NullPointerException on a null context; the localized context is
        // installed so resources resolve in the app language.
        super.attachBaseContext(AppUtils.getLocalizedContext(context!!))
    }

    override fun onBackPressed() {
        // While the flag is false the back press is swallowed and the activity stays open.
        if (backPressAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.includedLayout.viewModel = viewModel


        // The loop does not break, so if several keys match "send_money" ignoring case, the last
        // one wins; with no match services stays null and the pager never gets an adapter.
        var services: Services? = null
        for (item in AppState.services) {
            if (item.key.equals("send_money", true)) {
                services = item
            }
        }

        if (services != null) {
            try {
                var category = Category()
                // category starts as a default Category() and ends as the last entry with
                // non-empty details; if none qualifies, the default is passed on. A null details
                // makes !! throw, which the catch below handles, leaving the pager empty.
                if (services.category != null && services.category!!.isNotEmpty()) {
                    for (item in services.category!!) {
                        if (item.details!!.isNotEmpty()) {
                            category = item
                        }
                    }
                }

                // Return values are unused
                getString(R.string.bank_transfer)
                getString(R.string.digitt)

                // Page 0 is the bank list and page 1 the wallet, the same indices applyTabColors
                // uses.
                val fragments = arrayListOf<Fragment>(
                    BankListFragment(category),
                    WalletFragment()
                )
                val adapter =
                    PagerFragmentAdapter(
                        this,
                        fragments
                    )
                binding.pager.adapter = adapter

                // Registered only after the adapter is set, so any earlier exception leaves the
                // pager with neither pages nor this callback.
                binding.pager.registerOnPageChangeCallback(SendMoneyPageListener(this))
            } catch (e: Exception) {
                // Failures are only logged; the activity stays open with an empty pager.
                e.printStackTrace()
            }
        }

        // Both close controls report RESULT_CANCELED; the caller tells them apart by extras:
        // selectedCase 1 alone here, or selectedCase 1 with rechargeCase 3 below.
        binding.includedLayout.progressIconView.setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent().apply {
                putExtra("selectedCase", 1)
            })
            finish()
        }
        binding.includedLayout.progressImageView.setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent().apply {
                putExtra("selectedCase", 1)
                putExtra("rechargeCase", 3)
            })
            finish()
        }

        // A tap on a tab row only recolours the header; nothing here changes the pager's current
        // page.
        binding.llBankTransfer.click {
            applyTabColors(this@SendMoneyActivity, 0)
        }

        binding.llWallet.click {
            applyTabColors(this@SendMoneyActivity, 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // run is skipped when no player exists; after release the shared reference is nulled
            // so a released player is not reused, and any exception is caught so destruction
            // completes.
            AudioPlayer.mediaPlayer?.run {
                release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
