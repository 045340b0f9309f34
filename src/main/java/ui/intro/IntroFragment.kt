/*
 * Shows one intro page by reading an IntroList from the "intro_data" argument, binding it and a
 * MainViewModel into the inflated layout, and playing its image as the logo animation.
 * onCreateView must set binding before onViewCreated uses it. A missing or wrongly typed argument
 * leaves the layout unbound, and errors are printed rather than thrown.
 */
package ui.intro

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.IntroBaseBinding
import app.login.LoginBaseFragment
import com.pelrevia.digitt.model.dao.IntroList
import com.pelrevia.digitt.viewmodel.MainViewModel

class IntroFragment : LoginBaseFragment(){
    private lateinit var binding: IntroBaseBinding
    private val viewModel: MainViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IntroBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

            try {
                val argument = if (arguments?.containsKey("intro_data") == true) arguments else null
                argument?.let {bundle ->
                    try {
                        // API 33 and above use the typed lookup; older releases use the untyped
                        // call with a safe cast, so a wrong type yields null.
                        val data = if (Build.VERSION.SDK_INT >= 33) {
                            bundle.getSerializable("intro_data", IntroList::class.java)
                        } else {
                            bundle.getSerializable("intro_data") as? IntroList
                        }
                        // A null here throws, the catch below takes it, and intro, viewModel and
                        // the animation all stay unset.
                        binding.intro = data!!
                        binding.viewModel=viewModel
                        binding.logo.setAnimation(data.image)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

    }
}
