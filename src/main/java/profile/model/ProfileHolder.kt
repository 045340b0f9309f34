package profile.model

import kf.a0_2
import kf.w_2

/**
 * Keeps a session value and its profile value together as one unit.
 */
class ProfileHolder(
    val session: w_2,
    val profile: a0_2
)
