package com.pelrevia.digitt

import androidx.fragment.app.FragmentActivity
import app.model.state.AppState
import androidx.lifecycle.viewModelScope
import app.fetch.fetchBalance
import com.google.gson.Gson
import kotlinx.coroutines.launch
import com.pelrevia.digitt.model.dao.Home
import com.pelrevia.digitt.viewmodel.HomeViewModel
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubs.server.ServerTestBase

/**
 * Tests that start the app's screens against the stand-in server. [launch] starts an activity as the app launches it;
 * each one is destroyed after the test, so no screen of an earlier test still observes AppState.
 */
abstract class AppTestBase : ServerTestBase() {
    private val started = ArrayList<ActivityController<*>>()

    fun <T : android.app.Activity> launch(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    @After
    fun closeActivities() = started.reversed().forEach { it.close() }

    /**
     * The app's sign-in: login by PIN (type 8) as LoginPinFragment sends it ([SignIn.asUser]), then the home data
     * (type 3) as HomeFragment loads it; HomeLoadObserver, showServices and updateAccountStatus keep the wallet id,
     * user id, CNIC, services and status in AppState; the balance (type 21) as HomeLoadObserver then asks for it.
     */
    fun signIn(mobile: String = "03001234567", pin: String = "12345") {
        SignIn.asUser(server, mobile, pin)
        val activity = launch(FragmentActivity::class.java)
        val app = activity.application
        val home = HomeViewModel(AppApi.repository(app, server), app, app)
        home.fetchPage(3, activity, HashMap())
        val data = AppApi.awaitReply(home.mutableFeatured)!!.data2!!.data
        val user = Gson().fromJson(Gson().toJson(data), Home::class.java)
        AppState.sessionId = user.user!!.walletId
        AppState.retryCount = user.user!!.id
        AppState.email = user.user!!.cnic
        AppState.countryCode = user.user!!.customerType
        AppState.services = user.services!!
        AppState.userName = user.user!!.status
        home.viewModelScope.launch { fetchBalance(activity, home, 21, HashMap()) }
        AppApi.awaitReply(home.mutableRecent)
    }
}

/** Runs the main looper until a fragment of type [T] is attached to this activity (or the dialog it shows). */
inline fun <reified T : androidx.fragment.app.Fragment> FragmentActivity.awaitFragment(): T {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.let { return it }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20)
    }
    throw AssertionError("no " + T::class.java.simpleName + " in " + supportFragmentManager.fragments)
}

/** Runs the main looper until this activity starts one of the app's activities (not a system one), and gives its intent. */
fun android.app.Activity.awaitStartedActivity(): android.content.Intent {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        org.robolectric.Shadows.shadowOf(this).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20)
    }
    throw AssertionError("no activity started")
}

/** The texts this view shows (its own and its children's). */
fun android.view.View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Lets frames pass until this list has laid out item [position], and gives its view. */
fun androidx.recyclerview.widget.RecyclerView.awaitItem(position: Int): android.view.View {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
    throw AssertionError("no item $position in $this (adapter: ${adapter?.itemCount} items)")
}
