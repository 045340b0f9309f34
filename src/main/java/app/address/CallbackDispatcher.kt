/*
 * Implements several unrelated callback interfaces in one class, casting [target] to the receiver
 * each callback expects and branching on [type] where one interface has more than one caller.
 * Activity results either finish or update a crop screen, or forward a picked image to a picker
 * callback. LiveData updates drive the address screen's progress bar, analytics, alerts and
 * navigation. Task completions either log an enqueued report and delete its file, or relay the
 * task's outcome to a completion source. Each instance must be built with the target its type
 * implies, or the first cast throws ClassCastException.
 */
package app.address

import android.content.Intent
import android.database.Cursor
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.imagepicker.ImagePicker
import app.model.response.ApiResponse
import app.model.state.AppData
import app.model.state.DialogUtils
import app.model.state.Resource
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.City
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import com.canhub.cropper.CropImageActivity
import com.google.gson.Gson
import java.util.Objects
import java.util.concurrent.ScheduledFuture

/** Shared callback host; [type] picks the behaviour where one interface serves several callers. */
class CallbackDispatcher(
    val type: Int,
    val target: Any,
) : Observer<Any?>,
    ActivityResultCallback<Any?>,
    c8.b_2.a_2<Any?>,
    b8.n_2.a_2<Any?, Any?>,
    wb.b_2,
    pc.a_2.a_3<Any?>,
    s9.a_2<Any?, Any?>,
    s9.d_2<Any?> {

    /**
     * Both the placeholder check and the registration run while holding the source's monitor, so
     * other code locking the same source sees them together; the handler is always passed to
     * source.b, and is also queued when the placeholder is in place.
     */
    override fun a(handler: wb.a_2) {
        val source = target as tb.a_2
        synchronized(source) {
            // Handlers registered while the source is still the placeholder are kept for later.
            if (source.b is wb.c) {
                source.c.add(handler)
            }
            source.b.a(handler)
        }
    }

    override fun apply(value: Any?): Any? {
        // Unchecked cast: the map is filled in place and apply returns null, so callers read the
        // result from the target map.
        val metadataByEvent = target as MutableMap<Long, MutableSet<b8.n_2.b_2>>
        val cursor = value as Cursor
        // Groups the (id, key, value) rows by id.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            var set = metadataByEvent[id]
            if (set == null) {
                set = HashSet()
                metadataByEvent[id] = set
            }
            set.add(b8.n_2.b_2(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * Type 11 passes the Intent target to vc.e0_2.a; every other type cancels the ScheduledFuture
     * target without interrupting it if already running.
     */
    override fun c(task: s9.i_2<Any?>) {
        when (type) {
            11 -> vc.e0_2.a(target as Intent)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (type) {
            // A false result or a null activity.S both end the crop screen; otherwise the uri is
            // kept in activity.O and loaded into activity.Q when it is set.
            1 -> {
                val activity = target as CropImageActivity
                val success = result as Boolean
                val uri = if (success) {
                    activity.S
                } else {
                    null
                }
                if (uri == null) {
                    // 0 is Activity.RESULT_CANCELED.
                    activity.setResult(0)
                    activity.finish()
                } else {
                    activity.O = uri
                    val view = activity.Q
                    if (view != null) {
                        view.setImageUriAsync(uri)
                    }
                }
            }

            else -> {
                val picker = target as ImagePicker
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK; an OK result without a data uri falls back to
                // picker.fallbackUri, while any other code counts as a cancel.
                if (activityResult.resultCode == -1) {
                    val uri = activityResult.data?.data ?: picker.fallbackUri
                    picker.callback.onImagePicked(uri)
                } else {
                    picker.callback.onCancelled()
                }
            }
        }
    }

    override fun e(provider: pc.b_2<Any?>) {
        val crashlytics = target as ub.c
        // 3 is Log.DEBUG, so the message is only written when that tag allows debug logging.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        crashlytics.b.set(provider.get() as ub.a_2)
    }

    override fun onChanged(value: Any?) {
        val fragment = target as AddressInfoFragment
        val state = value as Resource<ApiResponse>
        // Loading shows the bar; Error logs a failed screening event with the message as Reason,
        // hides the bar and shows an alert; Success navigates or stores cities depending on the
        // keys of response.data.
        if (state is Resource.Loading) {
            fragment.binding.root.findViewById<View>(R.id.pbProgress).visibility = View.VISIBLE
        } else if (state is Resource.Error) {
            val properties = HashMap<String, Any>()
            properties["Reason"] = state.message.toString()
            fragment.trackEvent("Wallet Registration - SafeWatch Screening", properties, "Failed")
            fragment.binding.root.findViewById<View>(R.id.pbProgress).visibility = View.GONE
            DialogUtils.showAlert(fragment.p0(), state.message, R.drawable.ic_dialog_error)
        } else if (state is Resource.Success) {
            try {
                val response = state.data
                if (response != null) {
                    fragment.trackEvent("Wallet Registration - SafeWatch Screening")
                    // A success with null data hides the bar but neither stores nor navigates.
                    if (response.data != null) {
                        // Data is re-serialised to a JSON tree so its keys can be tested whatever
                        // its runtime type; a non-object tree throws and is swallowed by the catch
                        // below.
                        val jsonObject = Gson().toJsonTree(response.data).asJsonObject
                        // Key precedence: {cities:[...], onboarding_step:3} only updates
                        // AppData.cities and stays on this screen; with neither key the flow moves
                        // to NextStepFragment.
                        if (jsonObject.has("cities")) {
                            val citiesJson = jsonObject["cities"].asJsonArray.toString()
                            // CityListType keeps the List<City> element type that a plain class
                            // literal would lose to erasure.
                            val cities = fragment.gson.fromJson<List<City>>(citiesJson, CityListType().b)
                            AppData.cities = cities
                        } else if (jsonObject.has("onboarding_step")) {
                            // The host must be a WalletRegistrationActivity; otherwise the cast
                            // throws and is caught below.
                            val activity = fragment.B() as WalletRegistrationActivity
                            val step = jsonObject["onboarding_step"].asInt
                            activity.loadFragment(fragment.viewModel.fragmentForStep(step), true)
                        } else {
                            (fragment.B() as WalletRegistrationActivity).loadFragment(NextStepFragment(), true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Placed after the try, so the bar is hidden even when parsing or navigation fails.
            fragment.binding.root.findViewById<View>(R.id.pbProgress).visibility = View.GONE
        }
    }

    override fun i(task: s9.i_2<Any?>): Any? {
        when (type) {
            // Returns true whenever the task succeeded; a failed file delete is only logged as a
            // warning and does not change the result.
            9 -> {
                val enqueued: Boolean
                if (task.n()) {
                    val report = task.j() as xb.c0_2
                    val logger = v8.a_2.S0
                    logger.r("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val file = report.b()
                    if (file.delete()) {
                        logger.r("Deleted report file: " + file.path)
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + file.path, null)
                    }
                    enqueued = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.i(),
                    )
                    enqueued = false
                }
                return enqueued
            }

            else -> {
                // Copies the task's outcome into the completion source: d receives the result on
                // success, c the exception on failure.
                val completionSource = target as s9.j_2<Any?>
                if (task.n()) {
                    completionSource.d(task.j())
                } else {
                    val exception = task.i()
                    // A failed task with a null exception throws NullPointerException here instead
                    // of completing the source.
                    Objects.requireNonNull(exception)
                    completionSource.c(exception)
                }
                return null
            }
        }
    }

    fun openWritableDatabase(): Any? {
        return (target as b8.t_2).writableDatabase
    }

    override fun f(): Any? {
        return (target as b8.c).c()
    }
}
