package com.pelrevia.digitt

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.api.ApiServices
import app.model.state.AppState
import app.repository.ApiRepository
import com.pelrevia.digitt.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ServerTestBase

/** Start-up sync (type 53): MainViewModel.syncData reaches the stand-in server and the reply's tokens are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupSyncTest : ServerTestBase() {

    @Test
    fun syncStoresTheServersTokens() {
        val app = RuntimeEnvironment.getApplication()
        // The host's part: the Retrofit client that the DI component builds for the app.
        val api = Retrofit.Builder().baseUrl(server.baseUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServices::class.java)
        val viewModel = MainViewModel(ApiRepository(api, app), app, app)
        AppState.currentSsid = ""

        viewModel.syncData(HashMap(), app)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.mutableItems.value.let { it !is app.model.state.Resource.Success && it !is app.model.state.Resource.Error } &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals("200", viewModel.mutableItems.value?.data2?.code)
        assertTrue(AppState.currentSsid.isNotEmpty())
        assertTrue(AppState.deviceName.isNotEmpty())
    }
}
