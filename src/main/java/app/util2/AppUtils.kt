package app.util2

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import com.google.android.material.textfield.TextInputEditText
import common.FragmentViewModelUtils
import input.TextChangeWatcher
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.util.AudioPlayer
import time.Clock
import validation.ErrorInfo

/**
 * Utility class for common app methods.
 */
object AppUtils : Clock {

    /** @param editText input field
     *  @param callback change callback - get text when text changes perform callback
     */
    fun addTextChangeCallback(
        editText: TextInputEditText,
        callback: TextChangeCallback
    ) {
        editText.addTextChangedListener(TextChangeWatcher(callback))
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @throws NullPointerException if `reference` is null
     */
    fun checkNotNull(reference: Any?) {
        if (reference == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the
     * calling method.
     *
     * @param b a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if `b` is false
     */
    fun checkArgument(errorMessage: String?, b: Boolean) {
        // The message comes first and the condition last.
        if (!b) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * Builds the error info for an error code and a message code. Unknown codes and
     * missing values give an empty message.
     */
    fun createErrorInfo(errorCode: Int, messageCode: Int, vararg values: String): ErrorInfo {
        val errorInfo = ErrorInfo()
        errorInfo.code = errorCode
        // Too few values makes the index access throw; the catch turns that into an empty message
        // instead.
        val message = try {
            when (errorCode) {
                // Codes 510 and 520 share the same messages, and 521 repeats message 11.
                510, 520 -> when (messageCode) {
                    11 -> "${values[0]}... exceeds the limit of ${values[1]} characters. Trimmed"
                    14 -> "Event Name is null"
                    else -> ""
                }
                511 -> when (messageCode) {
                    7 -> "For event ${values[0]}: Property value for property ${values[1]} wasn't a primitive (${values[2]})"
                    15 -> "An item's object value for key ${values[0]} wasn't a primitive (${values[1]})"
                    else -> ""
                }
                512 -> when (messageCode) {
                    1 -> "Invalid multi value for key ${values[0]}, profile multi value operation aborted."
                    2 -> "Profile push key is empty"
                    3 -> "Object value wasn't a primitive (${values[0]}) for profile field ${values[1]}"
                    4 -> "Device country code not available and profile phone: ${values[0]} does not appear to start with country code"
                    5 -> "Invalid phone number"
                    6 -> "Key is empty, profile removeValueForKey aborted."
                    7 -> "For event \"${values[0]}\": Property value for property ${values[1]} wasn't a primitive (${values[2]})"
                    8 -> "Unable to render notification, channelId is required but not provided in the notification payload: ${values[0]}"
                    9 -> "Unable to render notification, channelId: ${values[0]} not registered by the app."
                    10 -> "Recording of Notification Viewed is disabled in the CleverTap Dashboard for notification payload: ${values[0]}"
                    25 -> "Increment/Decrement value for profile key ${values[0]}, cannot be zero or negative"
                    else -> ""
                }
                513 -> when (messageCode) {
                    16 -> "${values[0]} is a restricted event name. Last event aborted."
                    17 -> "${values[0]} is a discarded event name. Last event aborted."
                    else -> ""
                }
                514 -> when (messageCode) {
                    18 -> "CLEVERTAP_USE_CUSTOM_ID has been specified in the AndroidManifest.xml/Instance Configuration. CleverTap SDK will create a fallback device ID"
                    19 -> "CLEVERTAP_USE_CUSTOM_ID has not been specified in the AndroidManifest.xml. Custom CleverTap ID passed will not be used."
                    20 -> "CleverTap ID - ${values[0]} already exists. Unable to set custom CleverTap ID - ${values[1]}"
                    21 -> "Attempted to set invalid custom CleverTap ID - ${values[0]}, falling back to default error CleverTap ID - ${values[1]}"
                    else -> ""
                }
                521 -> when (messageCode) {
                    11 -> "${values[0]}... exceeds the limit of ${values[1]} characters. Trimmed"
                    12 -> "Multi value property for key ${values[0]} exceeds the limit of ${values[1]} items. Trimmed"
                    13 -> "Invalid user profile property array count - ${values[0]} max is - ${values[1]}"
                    else -> ""
                }
                // Codes 522 and 531 ignore messageCode.
                522 -> "Charged event contained more than 50 items."
                523 -> when (messageCode) {
                    23 -> "Invalid multi-value property key ${values[0]}"
                    24 -> "${values[0]}... is a restricted key for multi-value properties. Operation aborted."
                    else -> ""
                }
                531 -> "Profile Identifiers mismatch with the previously saved ones"
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
        errorInfo.message = message
        return errorInfo
    }


    fun logVerbose(msg: String) {
        // Messages go under the "InstallReferrerClient" tag and print only when that tag is
        // loggable at this level.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", msg)
        }
    }


    fun logWarning(message: String){
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message)
        }
    }


    fun getLocalizedContext(context: Context): Context {

        val selectedLanguage= Ref.ObjectRef<String>().apply {
            element=""
        }
        // Reads the saved language with "en" as the default; the listener stores the result in the
        // ref.
        AudioPlayer.getString(context, "selectedLanguage", "en").subscribe {
            selectedLanguage.element=it
        }



        val language= selectedLanguage.element

        return applyLocale(context,language)
    }

    @JvmStatic
    fun applyLocale(context: Context,language:String): Context {
        // The language is written back to preferences on every call, so getLocalizedContext
        // re-saves the value it reads.
        AudioPlayer.putString(context, "selectedLanguage", language).subscribe()

        // From API 24 a new context is built from the configuration. Older releases update the
        // resources in place and return the same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(language)
            // Locale.setDefault changes the process-wide default, which affects formatting outside
            // this context as well.
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            context.createConfigurationContext(config)
        } else {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val resources: Resources = context.resources
            val config: Configuration = resources.configuration
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
            context

        }


    }

    var lastNetworkCapabilities:NetworkCapabilities?=null
    fun isNetworkAvailable(context:Context?):Boolean{
        // A null context returns false without showing the alert.
        context?:return false
        val permission=context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            val activeNetwork: Network? = permission.activeNetwork
            val networkCapabilities = activeNetwork?.let { permission.getNetworkCapabilities(it) }
            if (networkCapabilities!=null){
                // The capabilities are stored even when none of the accepted transports is
                // present.
                lastNetworkCapabilities=networkCapabilities
                // Only Wi-Fi, cellular or Ethernet transports count as available.
                if (lastNetworkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||lastNetworkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)||lastNetworkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)){
                    return true
                }
            }
            // Every false result from here on shows the no-internet alert, including when there is
            // no active network.
            DialogUtils.showAlert(context, context.getString(R.string.no_internet))
            return false

        }catch (e:Exception){
            DialogUtils.showAlert(context,context.getString(R.string.no_internet))
            return false
        }
    }

    fun isMediaUri(uri: Uri?): Boolean {
        // True only for content URIs with the "media" authority; null gives false.
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    /**
     * Maps 0..5 to 1..6; any other index, including negatives, gives 1. For example, 2 gives 3 and
     * 7 gives 1.
     */
    fun indexToValue(index: Int): Int{
        val values=intArrayOf(1,2,3,4,5,6)
        for (element in values){
            if (element!=index+1){
                continue
            }else{
                return element
            }
        }
        return 1

    }

    /**
     * Ensures that `index` specifies a valid *element* in an array, list
     * or string of size `size`. An element index may range from zero, inclusive,
     * to `size`, exclusive.
     *
     * @param index a user-supplied index identifying an element of an array, list or
     * string
     * @param size the size of that array, list or string
     * @throws IndexOutOfBoundsException if `index` is negative or is not
     * less than `size`
     * @throws IllegalArgumentException if `size` is
     * negative
     */
    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indexes run from 0 up to size, exclusive. For example, size 3 accepts
        // 0..2.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(badElementIndex(index, size, "index"))
        }
    }

    private fun badElementIndex(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            FragmentViewModelUtils.format("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            // A negative size with a non-negative index throws IllegalArgumentException here, not
            // IndexOutOfBoundsException.
            throw IllegalArgumentException("negative size: $size")
        } else { // index >= size
            FragmentViewModelUtils.format("%s (%s) must be less than size (%s)", desc, index, size)
        }
    }

    /**
     * Ensures that `index` specifies a valid *element* in an array, list
     * or string of size `size`. An element index may range from zero, inclusive,
     * to `size`, exclusive.
     *
     * @param index a user-supplied index identifying an element of an array, list or
     * string
     * @param size the size of that array, list or string
     * @throws IndexOutOfBoundsException if `index` is negative or is not
     * less than `size`
     * @throws IllegalArgumentException if `size` is
     * negative
     */
    fun checkElementIndexCompat(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(badElementIndexCompat(index, size, "index"))
        }
    }




    /**
     * Same rules as badElementIndex, but formatted through formatCompat, whose result may be null.
     */
    private fun badElementIndexCompat(index: Int, size: Int, desc: String): String? {
        return if (index < 0) {
            FragmentViewModelUtils.formatCompat("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else { // index >= size
            FragmentViewModelUtils.formatCompat("%s (%s) must be less than size (%s)", desc, index, size)
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size. For example, size 3 accepts 0..3.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    fun badPositionIndex(index: Int, size: Int, desc: String?): String {
        return if (index < 0) {
            FragmentViewModelUtils.format("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else { // index > size
            FragmentViewModelUtils.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    /**
     * Ensures that `index` specifies a valid *position* in an array, list
     * or string of size `size`. A position index may range from zero to
     * `size`, inclusive.
     *
     * @param index a user-supplied index identifying a position in an array, list or
     * string
     * @param size the size of that array, list or string
     * @throws IndexOutOfBoundsException if `index` is negative or is greater
     * than `size`
     * @throws IllegalArgumentException if `size` is
     * negative
     */

    fun checkPositionIndexCompat(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndexCompat(index, size, "index"))
        }
    }

    fun badPositionIndexCompat(index: Int, size: Int, desc: String?): String? {
        return if (index < 0) {
            FragmentViewModelUtils.formatCompat("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else { // index > size
            FragmentViewModelUtils.formatCompat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }


    /**
     * Ensures that `start` and `end` specify valid *positions* in an
     * array, list or string of size `size`, and are in order. A position
     * index may range from zero to `size`, inclusive.
     *
     * @throws IndexOutOfBoundsException if either index is negative or is greater
     * than `size`, or if `end` is less than `start`
     * @throws IllegalArgumentException if `size` is negative
     */
    fun checkRangeBounds(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(badRangeBounds(start, end, size))
        }
    }

    private fun badRangeBounds(start: Int, end: Int, size: Int): String {
        // Start is checked first, then end, then the order. For example, start 2, end 1 and size 5
        // give the ordering message.
        return if (start < 0 || start > size) {
            badPositionIndex(start, size, "start index")
        } else if (end < 0 || end > size) {
            badPositionIndex(end, size, "end index")
        } else {
            FragmentViewModelUtils.format("end index (%s) must not be less than start index (%s)", end, start)
        }
    }



    /**
     * Builds the message for [checkRangeBoundsCompat].
     *
     * @throws IllegalArgumentException if `size` is negative
     */
    private fun badRangeBoundsCompat(start: Int, end: Int, size: Int): String? {
        return if (start < 0 || start > size) {
            badPositionIndexCompat(start, size, "start index")
        } else if (end < 0 || end > size) {
            badPositionIndexCompat(end, size, "end index")
        } else {
            FragmentViewModelUtils.formatCompat("end index (%s) must not be less than start index (%s)", end, start)
        }
    }


    fun checkRangeBoundsCompat(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(badRangeBoundsCompat(start, end, size))
        }
    }


    val ORIENTATION_ATTRS = intArrayOf(
        android.R.attr.orientation
    )

    /**
     * Unlinks the entry for `key` (and `value`, when `values` is given) from its hash
     * chain and returns its index, or -1 if there is no such entry.
     */
    fun findEntryIndex(
        key: Any?, value: Any?, mask: Int, table: Any, next: IntArray,
        keys: Array<Any?>, values: Array<Any?>?
    ): Int {
        val h: Int = FragmentViewModelUtils.hash(key)
        val tableIndex = h and mask
        // Table slots and links hold the entry index plus one, so 0 means an empty chain or the
        // end of a chain.
        var next_ = getArrayValue(tableIndex, table)
        if (next_ != 0) {
            // Each next[] word packs the key's hash bits above the mask with a link inside the
            // mask. For example, with mask 0xF and hash 0x1234, the chain starts at table slot 4
            // and an entry stores the hash bits 0x1230.
            val keyHash = h and mask.inv()
            var last = -1
            while (true) {
                val entryIndex = next_ - 1
                val entryValue: Int = next.get(entryIndex)
                // An entry matches only if its stored hash bits, its key and, when values is
                // given, its value all agree.
                if (((entryValue and mask.inv()) == keyHash) &&
                    FragmentViewModelUtils.equal(key, keys[entryIndex]) &&
                    (values == null ||
                            FragmentViewModelUtils.equal(value, values[entryIndex]))
                ) {
                    val newNext = entryValue and mask
                    // A match at the head of the chain has no predecessor, so the table slot
                    // itself is relinked.
                    if (last == -1) {
                        // we need to update the root link from the table:
                        setArrayValue(tableIndex, newNext, table)
                    } else {
                        // we need to update the penultimate entry's link:
                        next[last] = newNext or (next.get(last) and mask.inv())
                    }
                    return entryIndex
                }
                last = entryIndex
                next_ = entryValue and mask
                if (next_ == 0) {
                    return -1
                }
            }
        }
        return -1
    }

    fun createTable(size: Int): Any? {
        // The size must be a power of two from 2 to 2^30 so that size - 1 can serve as the mask.
        // For example, 64 passes, while 48 and 1 fail.
        require(!(size < 2 || size > 1 shl 30 || Integer.highestOneBit(size) != size)) { "must be power of 2 between 2^1 and 2^30: $size" }
        // The element type narrows with size: 2..256 gives ByteArray, 512..65536 gives ShortArray,
        // and larger sizes give IntArray.
        return if (size <= 0x100) {
            // newarray byte / aload / baload
            ByteArray(size)
        } else if (size <= 0x10000) {
            // newarray short / aload / saload
            ShortArray(size)
        } else {
            // newarray int / aload / iaload
            IntArray(size)
        }
    }


    /**
     * The value is cut to the array's width. A ByteArray keeps only the low 8 bits, and
     * getArrayValue reads them back as 0..255.
     */
    fun setArrayValue(index: Int, value: Int, array: Any?) {
        if (array is ByteArray) {
            array[index] = value.toByte()
        } else if (array is ShortArray) {
            array[index] = value.toShort()
        } else {
            (array as IntArray?)!![index] = value
        }
    }

    /**
     * Anything other than a byte or short array is cast to IntArray, so a null or other type
     * throws.
     */
    fun getArrayValue(index: Int, array: Any?): Int {
        return if (array is ByteArray) {
            // b and 0xFF converts the unsigned byte value to a positive int
            (array[index].toInt() and 0xFF)
        } else if (array is ShortArray) {
            // s and 0xFFFF converts the unsigned short value to a positive int
            (array[index].toInt() and 0xFFFF)
        } else {
            (array as IntArray?)!![index]
        }
    }

    override fun now(): Long {
        // Wall-clock time in milliseconds since the epoch, so it moves if the device clock is
        // changed.
        return System.currentTimeMillis()
    }


}
