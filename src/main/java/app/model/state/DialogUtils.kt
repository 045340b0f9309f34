/*
 * Shows the app's dialogs: alert bottom sheets, a date picker, a filterable list picker and a
 * custom toast. Both sheet methods find a FragmentManager from the context and show an
 * AlertBottomSheetFragment. They then post a task to the main looper 100 ms later, which receives
 * the fragment and the caller's texts and callbacks. The date and search helpers build platform
 * dialogs directly and report the user's choice through the listener passed in. The main methods
 * catch every exception and print it, so a bad context or bad input shows nothing and the caller
 * is not told; the overloads at the end only forward under other names or signatures.
 */
package app.model.state

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.pelrevia.digitt.R

import app.sheet.AlertBottomSheetFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import androidx.appcompat.view.ContextThemeWrapper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DialogUtils {
    @JvmStatic
    @JvmOverloads
    fun showAlertBottomSheet(
        context: Context,
        data: Any? = null,
        title: String = "",
        message: String = "",
        positiveText: String = "",
        negativeText: String = "",
        positiveFunction: () -> Unit = {},
        negativeFunction: () -> Unit = {},
        isFromScan: Boolean = false,
        fragmentManager: FragmentManager? = null,
    ) {
        try {
            // An explicit fragmentManager wins. Otherwise a Hilt FragmentContextWrapper is
            // unwrapped two baseContext levels to reach the hosting FragmentActivity, and any
            // other context must itself be a FragmentActivity. A context that fits neither throws
            // ClassCastException, which the catch below absorbs, so no sheet appears.
            val fragManager = fragmentManager ?: if (context is FragmentContextWrapper) {
                ((context as ContextWrapper).baseContext as ContextWrapper).baseContext.let {
                    (it as FragmentActivity).supportFragmentManager
                }
            } else (context as FragmentActivity).supportFragmentManager
            val bottomSheetFragment = AlertBottomSheetFragment()
            bottomSheetFragment.show(fragManager, "AlertBottomSheetFragment")
            // DialogFragment.show() only commits a transaction that runs later, so the
            // ConfirmDialogTask carrying every argument is posted on the main thread with a 100 ms
            // delay rather than run at once; it keeps the fragment reference until then.
            Handler(Looper.getMainLooper()).postDelayed(
                ConfirmDialogTask(
                    bottomSheetFragment,
                    data,
                    title,
                    message,
                    positiveText,
                    negativeText,
                    positiveFunction,
                    negativeFunction,
                    isFromScan
                ), 100
            )
        } catch (e: Exception) {
            // Any failure, including the casts above, ends here: nothing is shown and the caller
            // gets no error.
            e.printStackTrace()
        }
    }

    /**
     * Opens a themed DatePickerDialog that starts on currentDate, or on today when it is empty; a
     * maxDate or minDate of 0 leaves that bound unset. The picked date reaches listener through
     * DatePickerListener, which also gets the starting Calendar.
     */
    @SuppressLint("InflateParams")
    @JvmStatic
    @JvmOverloads
    fun showDatePicker(
        context: Context,
        maxDate: Long = 0,
        minDate: Long = 0,
        currentDate: String,
        listener: (String)-> Unit
    ) {
        try {
            val currentDateNeed = Calendar.getInstance()
            if (currentDate.isNotEmpty()) {
                // currentDate must be day, month and four-digit year separated by slashes; a
                // string the formatter cannot parse throws ParseException, caught below, so no
                // picker opens.
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = simpleDateFormat.parse(currentDate)
                currentDateNeed.time = date!!
            }
            // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument, so no
            // adjustment is needed.
            val datePickerDialog = DatePickerDialog(context, R.style.DialogTheme, DatePickerListener(currentDateNeed, listener),
                currentDateNeed.get(Calendar.YEAR), currentDateNeed.get(Calendar.MONTH),
                currentDateNeed.get(Calendar.DAY_OF_MONTH))
            if (maxDate != 0L) {
                datePickerDialog.datePicker.maxDate = maxDate
            }
            if (minDate != 0L) {
                datePickerDialog.datePicker.minDate = minDate
            }
            datePickerDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showDatePickerWithMin(
        context: Context,
        maxDate: Long = 0,
        currentDate: String, listener: (String)-> Unit) {
        showDatePicker(
            context, maxDate, 0, currentDate, listener
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showIconAlert(
        icon: Int,
        context: Context,
        message: String,
        title: String
    ) {
        try {
            // Resolves the manager as showAlertBottomSheet does, but without an explicit manager
            // and with one more fallback: if the second unwrap fails, the first base context is
            // used as an AppCompatActivity. A context that is neither still throws and is caught
            // below.
            val fragManager = if (context is FragmentContextWrapper) {
                val baseContext = (context as ContextWrapper).baseContext
                try {
                    (baseContext as ContextWrapper).baseContext.let {
                        (it as FragmentActivity).supportFragmentManager
                    }
                } catch (e: Exception) {
                    (baseContext as AppCompatActivity).supportFragmentManager
                }
            } else (context as FragmentActivity).supportFragmentManager
            val bottomSheetFragment = AlertBottomSheetFragment()
            bottomSheetFragment.show(fragManager, "AlertBottomSheetFragment")
            // Posted after 100 ms, as in showAlertBottomSheet; this task also receives the
            // context.
            Handler(Looper.getMainLooper()).postDelayed(
                ShowIconAlertTask(
                    bottomSheetFragment,
                    icon,
                    title,
                    message,
                    context
                ), 100
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Defaults are computed per call when omitted, so the default title is read from this
     * context's string resources.
     */
    @JvmStatic
    @JvmOverloads
    fun showAlert(
        context: Context,
        message: String,
        icon:Int = R.drawable.ic_dialog_alert,
        title: String = context.getString(R.string.alert),
    ){
        showIconAlert(icon,context,message,title)
    }

    /**
     * Shows the items in an AlertDialog with a SearchView above them; typing narrows the list and
     * tapping an item hands it to listener. Items are displayed and matched by their toString(),
     * as ArrayAdapter does.
     */
    @SuppressLint("InflateParams")
    @JvmStatic
    @JvmOverloads
    fun <T> showSearchDialog(
        context: Context,
        list: List<T>,
        title: String,
        hint: String,
        listener: (T)-> Unit
    ){
        try {
            // The builder wraps context in a Material overlay theme, while the adapter and
            // inflater below use the plain context.
            val dialog = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material))
            val listAdapter: ArrayAdapter<T> =
                ArrayAdapter(context, R.layout.spinner_list_item, list)
            val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_search_item, null)
            dialog.setView(dialogLayout)
            val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
            val searchView: SearchView = dialogLayout.findViewById(R.id.txt_search)
            tvTitle.setText(title)
            searchView.setQueryHint(hint)
            // The listener object implements both the AppCompat and the platform interface;
            // setOnQueryTextListener on the platform SearchView found here uses the platform one.
            searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener,
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // ArrayAdapter's filter works off the UI thread and refreshes the list when
                    // done; returning false keeps SearchView's default handling.
                    listAdapter.filter.filter(newText)
                    return false
                }
            })
            val rvSearchItems = dialogLayout.findViewById<ListView>(R.id.rvSearchItems)
            rvSearchItems.adapter = (listAdapter)

            val alert = dialog.create()
            // The window is only reachable once create() has built the dialog, so these settings
            // come after it; setLayout takes 500 by 500 pixels, not dp.
            alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alert.window?.attributes?.windowAnimations = R.style.DialogAnimation
            alert.window?.setLayout(500, 500)
            alert.show();
            alert.setCancelable(true)
            // Attached after show(). The adapter is passed along because the positions ListView
            // reports index the adapter's currently filtered items, not the original list.
            rvSearchItems.onItemClickListener = SearchItemClickListener(listener,listAdapter,alert)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows a short toast whose view is inflated from toast_layout with the message set in it, in
     * place of the platform's default toast view.
     */
    @SuppressLint("InflateParams")
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, toastMessage: String) {
        try {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflate the layout
            val layout = inflater.inflate(R.layout.toast_layout, null)
            // Set the text
            val tvToastMsg = layout.findViewById<TextView>(R.id.tvToastMsgId)
            tvToastMsg.text = toastMessage
            // Create the toast
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Variants the screens call by other names; each shows the same sheet as the one it names.

    /** Same as [showAlertBottomSheet]. */
    @JvmStatic
    @JvmOverloads
    fun showAlertBottomSheetWithDefaults(
        context: Context,
        data: Any? = null,
        title: String = "",
        message: String = "",
        positiveText: String = "",
        negativeText: String = "",
        positiveFunction: () -> Unit = {},
        negativeFunction: () -> Unit = {},
        isFromScan: Boolean = false,
        fragmentManager: FragmentManager? = null,
    ) = showAlertBottomSheet(context, data, title, message, positiveText, negativeText,
        positiveFunction, negativeFunction, isFromScan, fragmentManager)

    /** Same as [showAlertBottomSheet]. */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context,
        data: Any? = null,
        title: String = "",
        message: String = "",
        positiveText: String = "",
        negativeText: String = "",
        positiveFunction: () -> Unit = {},
        negativeFunction: () -> Unit = {},
        isFromScan: Boolean = false,
        fragmentManager: FragmentManager? = null,
    ) = showAlertBottomSheet(context, data, title, message, positiveText, negativeText,
        positiveFunction, negativeFunction, isFromScan, fragmentManager)

    /** Same as [showAlert]. */
    @JvmStatic
    @JvmOverloads
    fun showMessage(
        context: Context,
        message: String,
        icon: Int = R.drawable.ic_dialog_alert,
        title: String = context.getString(R.string.alert),
    ) = showAlert(context, message, icon, title)

    /** Same as [showAlert]. */
    @JvmStatic
    @JvmOverloads
    fun showMessageDialogWithDefaults(
        context: Context,
        message: String,
        icon: Int = R.drawable.ic_dialog_alert,
        title: String = context.getString(R.string.alert),
    ) = showAlert(context, message, icon, title)


    // Java callers (the merged switch classes) pass Kotlin's default-argument mask as a last int:
    // a set bit means "use the default" for that parameter (bit n for the n-th parameter).

    /** [showAlertBottomSheet] with a default mask: bits 0x40, 0x80, 0x100 and 0x200 default the
     *  positive function, negative function, isFromScan and the fragment manager. */
    @JvmStatic
    fun showAlertBottomSheetWithDefaults(
        context: Context, data: Any?, title: String, message: String, positiveText: String, negativeText: String?,
        positiveFunction: (() -> Unit)?, negativeFunction: (() -> Unit)?, isFromScan: Boolean, fragmentManager: FragmentManager?, mask: Int,
    ) = showAlertBottomSheet(context, data, title, message, positiveText, negativeText ?: "",
        if (mask and 0x40 != 0 || positiveFunction == null) ({}) else positiveFunction,
        if (mask and 0x80 != 0 || negativeFunction == null) ({}) else negativeFunction,
        if (mask and 0x100 != 0) false else isFromScan, if (mask and 0x200 != 0) null else fragmentManager)

    /** Same as the masked [showAlertBottomSheetWithDefaults]. */
    @JvmStatic
    fun showDialog(
        context: Context, data: Any?, title: String, message: String, positiveText: String, negativeText: String?,
        positiveFunction: (() -> Unit)?, negativeFunction: (() -> Unit)?, isFromScan: Boolean, fragmentManager: FragmentManager?, mask: Int,
    ) = showAlertBottomSheetWithDefaults(context, data, title, message, positiveText, negativeText, positiveFunction,
        negativeFunction, isFromScan, fragmentManager, mask)

    /** [showIconAlert] under the name ResultCallbacks calls it (icon first). */
    @JvmStatic
    fun showAlert(icon: Int, context: Context, message: String, title: String) = showIconAlert(icon, context, message, title)

    /** [showAlert] with a default mask: bit 8 defaults the title. */
    @JvmStatic
    fun showAlert(context: Context, message: String?, icon: Int, mask: Int) =
        showAlert(context, message.toString(), icon)

    /** Same as the masked [showAlert]. */
    @JvmStatic
    fun showMessage(context: Context, message: String?, icon: Int, mask: Int) =
        showAlert(context, message.toString(), icon)
}

/** Same as [DialogUtils.showToast]. */
fun Context.showToast(toastMessage: String) = DialogUtils.showToast(this, toastMessage)
