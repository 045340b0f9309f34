/*
 * Supplies the MotherModel type that Gson needs in OtpFragment.onOtpVerified.
 */
package app.otp

import app.model.MotherModel
import com.google.gson.reflect.TypeToken as a_2

class OtpScreenTypeHolder : a_2<MotherModel>()
