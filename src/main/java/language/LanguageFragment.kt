package language

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.pelrevia.digitt.R

/**
 * SecondaryActivity "Status" 6 and 7: one web page (layout fragment_terms_and_condition) of the URL it is
 * given (the terms or FAQ address of the home data); its back arrow goes back.
 */
class LanguageFragment() : Fragment() {
    /** The URL is kept in the arguments, so the system can create the fragment again. */
    constructor(value: String) : this() { arguments = bundleOf("value" to value) }
    private val value: String get() = requireArguments().getString("value", "")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terms_and_condition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<WebView>(R.id.webView)?.loadUrl(value)
        view.findViewById<View>(R.id.ivBack)?.setOnClickListener { requireActivity().onBackPressed() }
    }
}
