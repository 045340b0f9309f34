/*
 * Subclasses Gson's TypeToken to capture the TopUpEnquiry type for runtime deserialization.
 */
package app.topup

import app.model.TopUpEnquiry
import com.google.gson.reflect.TypeToken as a_2

class BillAdapter : a_2<TopUpEnquiry>()
