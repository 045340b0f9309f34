package contactus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding2.ContactBaseBinding
import app.core.BaseFragment
import app.model.state.AppState
import app.ui.ActionClickListener2
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

/**
 * SecondaryActivity "Status" 5: the contact-us screen (layout fragment_contact_us), the screen the click
 * classes know as HelpFragment (WhatsApp), EmailSupportFragment (email) and CallAssistanceFragment (dialler).
 */
open class ContactUsFragment : BaseFragment() {
    val viewModel: MainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ContactBaseBinding>(inflater, R.layout.fragment_contact_us, container, false)
        binding.setViewModel(viewModel)
        binding.whatsappText.setOnClickListener { openWhatsApp() }
        binding.emailAddressText.setOnClickListener(ActionClickListener2(6, this))
        binding.helplineNumberText.setOnClickListener { dial() }
        return binding.root
    }

    /** The WhatsApp chat with the helpline number (aft_whatsapp_num). */
    fun openWhatsApp() {
        logEvent("Initiated Whatsapp Assistance", hashMapOf("User State" to AppState.userName))
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + viewModel.getString("aft_whatsapp_num"))))
    }

    /** The dialler with the call-assistance number filled in (aft_dial_num); it places no call. */
    fun dial() {
        logEvent("Initiated Call Assistance", hashMapOf("User State" to AppState.userName))
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.getLocalizedString("aft_dial_num"))))
    }

    private fun start(intent: Intent) = try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
}
