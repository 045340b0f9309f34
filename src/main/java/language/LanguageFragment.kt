package language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelrevia.digitt.R

/**
 * SecondaryActivity "Status" 6 and 7: one text page (layout fragment_terms_and_condition) showing the
 * value it is given; its back arrow goes back.
 */
class LanguageFragment(private val value: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terms_and_condition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvAudio)?.text = value
        view.findViewById<View>(R.id.ivBack)?.setOnClickListener { requireActivity().onBackPressed() }
    }
}
