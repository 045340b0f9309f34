/*
 * Splash screen that starts AppKillService, creates a notification channel on API 26 and up, and
 * checks the device for root, emulator signs and a shared-folder path. A clean device has
 * MainViewModel sync data; each non-Loading user update then reads the stored isActive flag into a
 * ResultObserver. The Lottie animation shows the logo views as it starts and, when it ends, runs
 * the device check again and reads isActive through ResultCallbacks. A flagged device instead gets
 * an alert bottom sheet whose OK finishes the activity.
 */
package com.pelrevia.digitt.view.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import app.cache.AppPreferences
import com.pelrevia.digitt.R
import com.pelrevia.digitt.services.AppKillService
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.airbnb.lottie.LottieAnimationView
import app.util.AudioPlayer
import app.ui.callbacks.ResultCallbacks
import app.ui.callbacks.ResultObserver
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.Resource
import app.ui.StartingActivityBase
import app.util2.AppUtils
import app.util.show
import java.io.File

class StartingActivity : StartingActivityBase() {

    val viewModel by viewModels<MainViewModel>()

    companion object {
        const val startState = 0

        // Returns true as soon as any listed path exists; the list holds one entry, and
        // File.exists is false when the path is absent.
        fun hasSharedFolder(): Boolean {
            val sharedPaths = arrayOf("/mnt/windows/BstSharedFolder")
            for (i in sharedPaths.indices) {
                if (File(sharedPaths[i]).exists()) {
                    return true
                }
            }
            return false
        }

        // True if any single Build heuristic matches; the matches are case-sensitive, and the
        // BRAND and DEVICE checks count only when both start with "generic".
        fun isEmulator(): Boolean {
            return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains(
                "google_sdk"
            ) || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MODEL.contains(
                "Android SDK built for arm64"
            ) || Build.MODEL.contains("sdk_gphone64_arm64") || Build.MANUFACTURER.contains("Genymotion") || Build.MANUFACTURER.contains(
                "Google"
            ) || (Build.BRAND.startsWith(
                "generic"
            ) && Build.DEVICE.startsWith("generic")) || "google_sdk" == Build.PRODUCT
        }

        // any stops at the first listed su path that exists; an exception thrown while checking,
        // such as a SecurityException, gives false instead of a crash.
        fun isRooted(): Boolean {
            return try {
                val paths = arrayOf(
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/sbin/su",
                    "/system/su",
                    "/system/bin/.ext/.su",
                    "/system/usr/we-need-root/su-backup",
                    "/system/xbin/mu",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/data/local/su"
                )
                paths.any { path -> File(path).exists() }
            } catch (_: Exception) {
                false
            }
        }

    }

    override fun attachBaseContext(context: Context?) {
        // context!! throws on null; the localized wrapper makes resources resolve in the app
        // language.
        super.attachBaseContext(AppUtils.getLocalizedContext(context!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setContentView(R.layout.activity_splash)
        try {
            // A failed service start is only logged, so the splash still continues.
            startService(Intent(baseContext, AppKillService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.items.observe(this) {
            val it = mutableListOf(AppState.previousPosition, AppState.selectedFragPos)
            it.remove(AppState.selectedFragPos)
            it.add(1, AppState.selectedFragPos)
        }
        // Type 12 answers Loading first: the next screen is chosen once, on its reply.
        viewModel.user.observe(this) {
            // Success and error replies alike start a new read and subscription each time they
            // arrive.
            if (it !is Resource.Loading) AudioPlayer.getBoolean(this, "isActive", false).subscribe(ResultObserver(6, this))
        }
        try {
            // Notification channels exist only from API 26 (O), so older devices skip this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppPreferences.createNotificationChannel(
                    applicationContext,
                    getString(R.string.notification_channel_id),
                    getString(R.string.app_name)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // syncData runs only when all three checks are false; the alert has an empty negative
        // label, so OK is its only action and it closes the splash.
        if (isRooted() || isEmulator() || hasSharedFolder()) {
            DialogUtils.showAlertBottomSheetWithDefaults(
                this,
                R.drawable.ic_dialog_alert,
                viewModel.getLocalizedString("alert"),
                viewModel.getLocalizedString("roted_device_message"),
                viewModel.getLocalizedString("str_ok"),
                "",
                positiveFunction = {
                    finish()
                },
                fragmentManager = supportFragmentManager,
            )
        } else {
            // The sync is started with an empty parameter map and this activity.
            viewModel.syncData(hashMapOf(), this)
        }

        // requireViewById throws IllegalArgumentException if the layout has no animationView,
        // rather than returning null.
        val lottieAnimView = requireViewById<LottieAnimationView>(R.id.animationView)
        lottieAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                findViewById<ImageView>(R.id.ivLogo).show() // explicitly show the view
                findViewById<ImageView>(R.id.ivBrand).show() // explicitly show the view
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            // The device check runs again when the animation ends, so a flagged device never goes
            // past the splash. Otherwise the stored isActive flag picks the next screen.
            override fun onAnimationEnd(animation: Animator) {
                if (isRooted() || isEmulator() || hasSharedFolder()) {
                    DialogUtils.showAlertBottomSheetWithDefaults(
                        this@StartingActivity,
                        R.drawable.ic_dialog_alert,
                        viewModel.getLocalizedString("alert"),
                        viewModel.getLocalizedString("roted_device_message"),
                        viewModel.getLocalizedString("str_ok"),
                        "",
                        positiveFunction = {
                            finish()
                        },
                        fragmentManager = supportFragmentManager,
                    )
                } else {
                    // Runs only on a clean device; the boolean read falls back to false when
                    // isActive was never stored.
                    AudioPlayer.readBoolean(
                        this@StartingActivity, "isActive", false
                    ).subscribe(ResultCallbacks(11, this@StartingActivity))
                }
            }
        })
    }
}
