/*
 * Checks that the account screen shows the stored user and the limits from the server, then opens
 * the upgrade pages. MainActivity is built and idled before the account screen opens. The view
 * model's user reply is awaited, and the texts are collected from the view for comparison.
 */
package app.ui2

import app.model.state.Resource
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.Screens
import com.pelrevia.digitt.SignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.pelrevia.digitt.view.activity.MainActivity
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** My account (status 0): the stored user and the limits (28); the upgrade button opens the upgrade pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MyAccountTest : ServerTestBase() {

    @Test
    fun showsUserAndLimitsAndOpensUpgrade() {
        SignIn.asUser(server, "03001234567", "12345")
        // Built and idled for three seconds before the account screen opens, so start-up work is
        // done first.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        SignIn.idle(3000)
        val activity = Screens.open(0)
        val account = activity.supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().single()
        // awaitReply stops on success or error, and only success passes. The nested payload must
        // then carry a limits entry.
        assertTrue(AppApi.awaitReply(account.viewModel.user) is Resource.Success)
        assertTrue(account.viewModel.user.value!!.data2!!.data!!.containsKey("limits"))
        SignIn.idle(300)
        assertTrue(Screens.texts(account.requireView()).containsAll(listOf("Ayesha Khan", "03001234567")))
        // The account's recycler view must show exactly three rows.
        assertEquals(3, account.getBinding().recyclerView.adapter!!.itemCount)

        account.getBinding().button.performClick()
        SignIn.idle()
        // single() requires exactly one upgrade fragment after the button click.
        val upgrade = activity.supportFragmentManager.fragments.filterIsInstance<MyAccountUpgradeFragment>().single()
        assertTrue(Screens.texts(upgrade.requireView()).containsAll(listOf("Features", "Transaction limits", "Daily limit")))
    }
}
