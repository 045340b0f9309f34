/*
 * Runs as an unbound, non-sticky service whose real work is in onTaskRemoved. When the app's task
 * is swiped away, it clears the connection fields in AppState and then stops itself.
 */
package com.pelrevia.digitt.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.biometric.k_2
import app.model.state.AppState
import app.util.AudioPlayer

class AppKillService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    @SuppressLint("CheckResult")
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Only while a connection is marked live does it read the stored "newLastLogin" string and
        // pass the result to k_2 with this service. The returned subscription is discarded, which
        // is why CheckResult is suppressed.
        if (AppState.isConnectedLive.getValue() == true) {
            AudioPlayer.getString(
                this, "newLastLogin", ""
            ).subscribe(k_2(7, this))
        }
        AppState.deviceName = ""
        AppState.connectedBssid = ""
        AppState.isConnectedLive.setValue(false)
        this.stopSelf()
    }

    companion object {
        const val ZERO = 0
    }


}
