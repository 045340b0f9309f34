/*
 * Stateless helpers shared by the screens: view visibility, fragment transactions on the
 * R.id.mainFrameLayout container, activity launches, the soft keyboard, styled text, the
 * clipboard, media-store values and bitmap scaling, encoding and rotation. Nothing is kept between
 * calls, so each method works on its arguments alone and they can be called in any order.
 * Fragments are tagged, and back-stack entries named, by the fragment's simple class name. The
 * methods after the images group only forward to the ones above under other names.
 */
package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelrevia.digitt.R
import java.io.ByteArrayOutputStream

/**
 * View, navigation, keyboard and text helpers shared by the screens.
 */
object ViewUtils {

    // ---- visibility ----

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    /** Sets the visibility of the child [id] of [root]; [name] names it in the error when absent. */
    @JvmStatic
    fun setChildVisibility(root: View, @IdRes id: Int, name: String, visibility: Int) {
        // findViewById also matches root itself; a missing child throws NullPointerException with
        // name as its message.
        val child = root.findViewById<View>(id) ?: throw NullPointerException(name)
        child.visibility = visibility
    }

    // ---- fragments (host container R.id.mainFrameLayout) ----

    /** Replaces the activity's content fragment with [fragment]. */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) {
        // replace removes every fragment now added to the container before adding this one, tagged
        // by its simple class name, so two instances of one class share a tag.
        val transaction = activity.supportFragmentManager.beginTransaction()
            .replace(R.id.mainFrameLayout, fragment, fragment.javaClass.simpleName)
        // With the entry, back undoes the replace and brings the previous fragment back; without
        // it the previous one is removed for good.
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        // commit runs later on the main thread and throws IllegalStateException once the activity
        // has saved its state.
        transaction.commit()
    }

    /** Adds [fragment] on top of the activity's content fragment. */
    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) {
        // add keeps the current fragment in place, so both views stack inside the container.
        val transaction = activity.supportFragmentManager.beginTransaction()
            .add(R.id.mainFrameLayout, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /** Pops the top fragment off the back stack. */
    @JvmStatic
    fun goBack(activity: FragmentActivity) {
        // The pop is asynchronous and does nothing when the back stack is empty.
        activity.supportFragmentManager.popBackStack()
    }

    /** Pops every fragment off the back stack. */
    @JvmStatic
    fun clearBackStack(activity: FragmentActivity) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, back to the state before the
        // first addToBackStack.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // ---- activities ----

    @JvmStatic
    @JvmOverloads
    fun startActivity(activity: Activity, target: Class<*>, extras: Bundle? = null) {
        val intent = Intent(activity, target)
        // Null extras start target with an intent that carries no extras.
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
    }

    /** Starts [target] as the only activity of a new task. */
    @JvmStatic
    fun startActivityAsRoot(activity: Activity, target: Class<*>) {
        val intent = Intent(activity, target)
        // CLEAR_TASK, which needs NEW_TASK, finishes every activity already in the task, so back
        // cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    // ---- keyboard ----

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a new unattached View stands in, and its window token is null.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        // Focus comes first because the input method attaches to the focused view; SHOW_IMPLICIT
        // marks the request as not made by the user.
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ---- text ----

    /** Styled (HTML) text, e.g. "<b>CNIC</b> details". */
    @JvmStatic
    fun toSpanned(context: Context, text: String): Spanned =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** "[label] [text]" with the label in bold. */
    @JvmStatic
    fun buildLabeledText(context: Context?, text: String, label: String): Spanned {
        val builder = SpannableStringBuilder(label)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from growing over the text appended after
        // it: label "Name:" and text "Ali" give "Name: Ali" with only the first five characters
        // bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ").append(text)
        return builder
    }

    /** [text] with each occurrence of [number] in bold. */
    @JvmStatic
    fun styleNumber(context: Context, text: String, number: String): Spanned {
        val builder = SpannableStringBuilder(text)
        // An empty number would match at the same index forever, since indexOf("") returns start
        // again, so it is skipped.
        if (number.isNotEmpty()) {
            var start = text.indexOf(number)
            while (start >= 0) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, start + number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching resumes after each match, so overlaps are not counted: "1111" with
                // number "11" bolds indexes 0-1 and 2-3.
                start = text.indexOf(number, start + number.length)
            }
        }
        return builder
    }

    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces the current primary clip; label describes the clip, not its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    // ---- images ----

    /** Media-store columns for a new PNG named after the current time. */
    @JvmStatic
    fun createContentValues(): ContentValues {
        // One timestamp feeds every column: DATE_ADDED is in seconds and DATE_TAKEN in
        // milliseconds, so now = 5000123 gives DATE_ADDED 5000.
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$now.png")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, now)
        return values
    }

    /** Scales [bitmap] to fit within [maxWidth] x [maxHeight] and returns it as Base64 JPEG. */
    @JvmStatic
    fun encodeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): String {
        // The smaller of the two fit ratios, capped at 1, so images are only shrunk: 4000x3000
        // into 1000x1000 gives min(0.25, 0.333, 1) = 0.25, hence 1000x750, while 500x400 keeps
        // ratio 1.
        val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height, 1f)
        // coerceAtLeast(1) keeps each side positive, since createScaledBitmap rejects the zero
        // size a very thin image would round to; filter true smooths the scaling.
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true
        )
        val out = ByteArrayOutputStream()
        // JPEG at quality 90 of 100; NO_WRAP leaves the Base64 string on one line.
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        // Positive degrees turn clockwise on screen; createBitmap sizes the result to the rotated
        // bounds, so 90 degrees turns a 400x300 bitmap into 300x400.
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // ---- the same helpers under the names some screens call them by ----

    @JvmStatic
    fun hideView(view: View) = hide(view)

    /**
     * This and each alias below only forward to a helper above; JvmOverloads also gives Java
     * callers a form without extras.
     */
    @JvmStatic
    fun setViewVisibility(root: View, @IdRes id: Int, name: String, visibility: Int) =
        setChildVisibility(root, id, name, visibility)

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) =
        showFragment(activity, fragment, addToBackStack)

    @JvmStatic
    @JvmOverloads
    fun launchActivity(activity: Activity, target: Class<*>, extras: Bundle? = null) =
        startActivity(activity, target, extras)

    @JvmStatic
    @JvmOverloads
    fun openScreen(activity: Activity, target: Class<*>, extras: Bundle? = null) =
        startActivity(activity, target, extras)

    @JvmStatic
    fun styleText(context: Context, text: String): Spanned = toSpanned(context, text)

    @JvmStatic
    fun formatText(context: Context, text: String): Spanned = toSpanned(context, text)
}
