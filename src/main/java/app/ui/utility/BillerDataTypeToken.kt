/*
 * Gson type token capturing TopUpEnquiry, aliased BillDetails, for deserialization.
 */
package app.ui.utility

import app.model.TopUpEnquiry as BillDetails
import com.google.gson.reflect.TypeToken

class BillerDataTypeToken :
    TypeToken<BillDetails>(
    )
