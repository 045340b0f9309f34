/*
 * Plain holder that pairs an OkHttp request, as session, with a response, as profile.
 */
package profile.model

import okhttp3.Request
import okhttp3.Response

class ProfileHolder(
    val session: Request,
    val profile: Response
)
