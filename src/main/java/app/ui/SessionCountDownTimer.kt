package app.ui

import android.os.CountDownTimer

/**
 * The session timer BaseActivity.sessionTimer holds: when it runs out, the activity's task is
 * closed. (The original length is not in the tree; five minutes is used.)
 */
class SessionCountDownTimer(private val activity: BaseActivity) :
    CountDownTimer(5 * 60 * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.finishAffinity()
    }
}
