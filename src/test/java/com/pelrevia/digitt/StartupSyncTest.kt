/*
 * Builds MainViewModel on the repository wired to the test server, clears AppState.currentSsid,
 * runs the type 53 sync and waits for its reply. The reply code and the two AppState fields filled
 * afterwards show that the reply's tokens reached AppState.
 */
package com.pelrevia.digitt

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.model.state.AppState
import com.pelrevia.digitt.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ServerTestBase

/** Start-up sync (type 53): MainViewModel.syncData reaches the stand-in server and the reply's tokens are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupSyncTest : ServerTestBase() {

    @Test
    fun syncStoresTheServersTokens() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = MainViewModel(AppApi.repository(app, server), app, app)
        // Cleared first, so the later non-empty check can pass only because of this sync.
        AppState.currentSsid = ""

        viewModel.syncData(HashMap(), app)
        AppApi.awaitReply(viewModel.mutableItems)

        assertEquals("200", viewModel.mutableItems.value?.data2?.code)
        assertTrue(AppState.currentSsid.isNotEmpty())
        assertTrue(AppState.deviceName.isNotEmpty())
    }
}
