/*
 * Shows the customer's card screen, chosen from a status lookup. onCreate registers an observer on
 * viewModel.user before it sends searchDefault with type 42 and a map that carries AppState.email
 * under "cnic". A success result is converted through Gson into CardData and passed as a
 * serializable argument to the chosen fragment. An error result shows an alert with its message.
 */
package com.pelrevia.digitt.view.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.binding2.ToolbarBindingBase
import app.card.ui.CardActivateFragment
import app.card.ui.OrderCardFragment
import app.model.CardData
import app.model.CustomerCardData
import app.model.state.DialogUtils
import app.model.state.Resource
import com.google.gson.Gson
import app.model.state.AppState
import app.ui.CardActivityBase
import app.util2.AppUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class MyCardActivity : CardActivityBase() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun attachBaseContext(base: Context) {
        AppState.deviceName
        super.attachBaseContext(AppUtils.getLocalizedContext(base))
    }

    override fun onBackPressed() {
        if (backStackCount == 1) finish() else super.onBackPressed()
    }

    private lateinit var binding: ToolbarBindingBase
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_card, null, false)
        setContentView(binding.root)
        val data = HashMap<String, String>()
        viewModel.user.observe(this) {
            // Card status (type 42): no card yet -> order screen, otherwise the card screen.
            if (it is Resource.Success) {
                val gson = Gson()
                val json = gson.toJson(it.data2?.data)
                // The response data is round-tripped through JSON to map it onto CardData. A null
                // result stops here without showing anything.
                var card = gson.fromJson(json, CardData::class.java) ?: return@observe
                // When the nested card is missing, the same JSON is parsed again as
                // CustomerCardData, which treats the flat payload as the card itself.
                if (card.card == null) card = card.copy(card = gson.fromJson(json, CustomerCardData::class.java))
                val fragment = if (card.status == "not_applied") OrderCardFragment() else CardActivateFragment()
                fragment.arguments = Bundle().apply { putSerializable("data", card) }
                // Every entry, including the first, is popped before adding. A repeated emission
                // therefore replaces the card screen instead of stacking another one.
                supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                showFragment(fragment, true)
            } else if (it is Resource.Error) {
                DialogUtils.showAlert(this, it.message.orEmpty())
            }
        }

        data["cnic"] = AppState.email
        viewModel.searchDefault(42, data, this)
    }

    private val launchedActivities = mutableMapOf<Int, (Int) -> Unit>()

}
