/*
 * Shows the transaction-success fragment, with the launching intent's extras as its arguments, but
 * only while AppState.isConnectedLive holds true. Back on the last stack entry posts true to
 * wifiEnabledLive and finishes. The shared AudioPlayer.mediaPlayer is released whenever the
 * activity pauses or resumes.
 */
package com.pelrevia.digitt.view.activity

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import app.binding2.LayoutBindingBase
import com.pelrevia.digitt.R
import app.util.AudioPlayer
import app.model.state.AppState
import app.transaction.ui.TransactionSuccessFragment
import app.ui.TransactionSuccessInjector
import app.util2.AppUtils

class TransactionSuccessActivity : TransactionSuccessInjector() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LayoutBindingBase = LayoutBindingBase.inflate(layoutInflater)

        setContentView(binding.root)
        // A null or false value leaves the layout empty, with no fragment added.
        if (AppState.isConnectedLive.value == true) {
            val bundle = this.intent.extras
            val selectBankFragment = TransactionSuccessFragment()
            if (bundle != null) {
                selectBankFragment.arguments = bundle
            }
            showFragment(selectBankFragment, true)
        }
    }


    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(AppUtils.getLocalizedContext(baseContext))
    }

    override fun onBackPressed() {
        // With one entry left, the activity finishes instead of calling the superclass.
        if (backStackCount == 1) {
            // postValue is asynchronous, so observers see true on a later main-thread pass, after
            // finish has been called.
            AppState.wifiEnabledLive.postValue(true)
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        try {
            val player: MediaPlayer? = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same release as in onPause, so a player set while the activity was away is also dropped
        // on return.
        try {
            val player: MediaPlayer? = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
