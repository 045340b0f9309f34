/*
 * Settings screen that binds a shared MainViewModel, wires the toolbar audio and back buttons, and
 * keeps two switches in step with stored boolean flags. onViewCreated reads "isBiometricEnabled"
 * (default false) and "isNotificationEnabled" (default true) through AudioPlayer and sets each
 * switch when a non-null value arrives, then saves each later toggle under the same key. Any
 * current AudioPlayer.mediaPlayer is released when the fragment pauses or stops, so audio started
 * from the toolbar does not play on after the screen leaves the foreground.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import app.ui.ActionClickListener
import app.ui.ActionClickListener3

import app.binding2.SettingsBindingBase
import app.login.LoginBaseFragment
import app.model.state.AppState

import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

import app.util.AudioPlayer

class AppSettingFragment : LoginBaseFragment() {
    lateinit var binding: SettingsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so onViewCreated relies on this assignment having already run.
        binding = SettingsBindingBase.inflate(inflater)
        return binding.root
    }

    /**
     * Nulling the shared field after release means the onStop that follows finds null and skips a
     * second release of the same player.
     */
    override fun onPause() {
        super.onPause()
        try {
            val mPlayer = AudioPlayer.mediaPlayer
            if (mPlayer != null) {
                mPlayer.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            val mPlayer = AudioPlayer.mediaPlayer
            if (mPlayer != null) {
                mPlayer.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: MainViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbarBinding.viewModel = viewModel

        binding.pinLabel.setOnClickListener {
            ActionClickListener(4, this).onClick(it)
        }

        val root = binding.root

        val toolBar = root.findViewById<View>(R.id.toolbar)

        val audio = toolBar.findViewById<TextView>(R.id.tvAudio)

        audio.setOnClickListener {
            AudioPlayer.play(requireContext(), R.raw.app_setting_audio, it)

        }

        toolBar.findViewById<View>(R.id.btn_back)!!.setOnClickListener {
            ActionClickListener3(5, this).onClick(it)
        }
        val data = AppState.deviceName

        val ds = AudioPlayer.readBoolean(
            requireContext(),
            "isBiometricEnabled", false
        )

        // A null result leaves the switch in its layout state; the default passed to readBoolean
        // is not applied here.
        ds.onResult { b ->
            if (b != null) {
                binding.biometricSwitch.isChecked = b
            }
        }

        val notificationPreferencesDataStore = AudioPlayer.readBoolean(
            requireContext(),
            "isNotificationEnabled", true
        )

        notificationPreferencesDataStore.onResult { isEnable ->

            if (isEnable != null) {
                binding.enableSwitch.isChecked = isEnable

            }
        }

        // This saves whatever state the switch holds, including a change made by a programmatic
        // isChecked assignment. subscribe() gets no handlers, so the write's result is ignored.
        binding.biometricSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AudioPlayer.putBoolean(
                requireContext(), "isBiometricEnabled", buttonView.isChecked,
            ).subscribe(
            )
        }


        binding.enableSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AudioPlayer.putBoolean(
                requireContext(), "isNotificationEnabled", buttonView.isChecked,
            ).subscribe(
            )
        }
    }
}
