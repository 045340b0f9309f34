package app.otp

import app.model.MotherModel
import cd.a_2

/**
 * Binds the a_2 base to MotherModel and adds no members of its own.
 */
class OtpScreenTypeHolder : a_2<MotherModel>()
