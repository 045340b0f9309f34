/*
 * Opens this app's store page, first through the market scheme for an installed store app and,
 * when no app handles that, through the web URL; a failure of the fallback itself is not caught.
 */
package session

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenPlayStoreAction(
    private val owner: BaseApiResponse,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
            )
        } catch (_: ActivityNotFoundException) {
            context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            ))
        }
    }
}
