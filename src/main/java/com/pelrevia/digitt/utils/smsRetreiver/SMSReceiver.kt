/*
 * Receives SMS Retriever broadcasts and reports the outcome to one optional listener. A successful
 * read yields the first five-digit code found in the message, while network, timeout, general and
 * API-not-connected statuses map to error or timeout callbacks.
 */
package com.pelrevia.digitt.utils.smsRetreiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelrevia.digitt.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSReceiver : BroadcastReceiver() {
  /**
   * Set by the owner before the broadcast arrives; while null, results are silently dropped.
   */
  var listener: SmsCodeListener? = null
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status: Status = extras!![SmsRetriever.EXTRA_STATUS] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {  // Get SMS message contents
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        var code = ""
                        try {
                            // Takes the first run of five digits, so "Code 123456" yields "12345".
                            // With no match, the listener receives an empty string.
                            val pattern = Pattern.compile("(\\d{5})")
                            val matcher = pattern.matcher(message)
                            if (matcher.find()) {
                                code = matcher.group(0)!!
                            }

                        } catch (ignored: Exception) {
                        }
                        listener?.onCodeReceived(code)
                    }
                    CommonStatusCodes.NETWORK_ERROR -> listener?.onError(context.getString(R.string.network_error))
                    CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
                    CommonStatusCodes.ERROR -> listener?.onError(context.getString(R.string.some_thing_wrong))
                    CommonStatusCodes.API_NOT_CONNECTED -> listener?.onError("API NOT CONNECTED")
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * onError receives either a localized message or the fixed text "API NOT CONNECTED".
     */
    interface SmsCodeListener {
        fun onCodeReceived(string: String?)
        fun onTimeout()
        fun onError(string: String)
    }

}
