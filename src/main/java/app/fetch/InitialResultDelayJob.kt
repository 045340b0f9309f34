/*
 * After a 100 ms pause, sets the main view model's stateFlow to true.
 */
package app.fetch

import com.pelrevia.digitt.viewmodel.MainViewModel
import kotlinx.coroutines.delay

class InitialResultDelayJob (

    private val viewModel: MainViewModel

) {

    suspend fun fetch() {
        delay(100)
        viewModel.stateFlow.value = true
    }
}
