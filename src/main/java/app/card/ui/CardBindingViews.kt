package app.card.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.model.state.Resource
import app.util.ViewUtils
import com.google.gson.Gson
import java.io.Serializable
import android.widget.ImageView
import app.model.state.DialogUtils
import com.pelrevia.digitt.model.dao.City
import android.widget.TextView
import app.binding2.IconTitleBaseBinding
import app.binding2.ProgressDialogBaseBinding
import com.pelrevia.digitt.R

/** The toolbar include's back button (view id btn_back), as the card screens read it. */
val ProgressDialogBaseBinding.btnBack: ImageView get() = root.findViewById(R.id.btn_back)

/** The toolbar include's narration button (view id tvAudio). */
val ProgressDialogBaseBinding.tvAudio: TextView get() = root.findViewById(R.id.tvAudio)

/** The card-holder name printed on the card face (bank_card_front). */
val IconTitleBaseBinding.headerText: TextView get() = messageText

/** The search dialog over a city list: shows the names, hands the picked City on. */
fun DialogUtils.showSearchDialog(context: Context, items: List<City>, title: String, searchHint: String, onItemSelected: (City) -> Unit) =
    showSearchDialog(context, items.map { it.name }, title, searchHint) { name -> items.firstOrNull { it.name == name }?.let(onItemSelected) }

/** The card face's name line, as the payment summary reads it. */
val IconTitleBaseBinding.tvTitle: TextView get() = messageText

/**
 * A card-order step's reply: the progress dialog while loading, the error alert, and on success [next] opened
 * with the reply's data parsed as [type] under "data".
 */
fun Fragment.openNextCardStep(root: View, resource: Resource<*>?, type: Class<out Serializable>, next: Fragment) {
    val progress = root.findViewById<View>(R.id.pbProgress)
    when (resource) {
        is Resource.Loading -> progress?.visibility = View.VISIBLE
        is Resource.Error -> {
            progress?.visibility = View.GONE
            DialogUtils.showAlert(requireContext(), resource.message ?: "", R.drawable.ic_dialog_error)
        }
        is Resource.Success -> {
            progress?.visibility = View.GONE
            val data = resource.data2?.data ?: return
            next.arguments = Bundle().apply { putSerializable("data", Gson().run { fromJson(toJson(data), type) }) }
            ViewUtils.addFragment(requireActivity(), next, true)
        }
        else -> {}
    }
}
