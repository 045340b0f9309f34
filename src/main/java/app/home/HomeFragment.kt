/*
 * Drives the home screen: onCreateView inflates the binding, and onViewCreated wires click
 * listeners, attaches LiveData observers to the view lifecycle and starts the page fetch through
 * the activity-scoped HomeViewModel. The show* methods take lists of banners, services, favourites
 * and transactions and fill the matching sections, hiding a section when its list is empty. Shared
 * state lives in AppState. Its userName string is set by updateAccountStatus from a status prefix
 * and gates openFeatureByCode, while isConnectedLive decides whether a launch goes straight to an
 * activity or to showLoginSheet. The banner auto-slide runs on a main-looper handler that is
 * re-armed on each page change and cleared in onPause.
 */
package app.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.activity.h_2
import androidx.biometric.j_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.binding2.BaseHomeBinding
import app.binding2.EditDeleteBaseBinding
import app.fetch.fetchLanguage
import app.fetch.fetchBalance
import androidx.fragment.app.FragmentActivity
import app.login.LoginBaseFragment
import app.model.Favourites
import app.model.Transaction
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.GridSpacingDecoration
import app.transaction.ui.TransactionReceiptDialogFragment
import app.ui.adapter.BannerAdapter
import app.ui.adapter.BindingAdapter
import app.ui3.FavouriteEditClickListener
import callback.BundleConsumer
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Banner
import com.pelrevia.digitt.model.dao.Services
import com.pelrevia.digitt.model.dao.UserData
import com.pelrevia.digitt.view.activity.AddCashActivity
import com.pelrevia.digitt.view.activity.MainActivity
import com.pelrevia.digitt.view.activity.SecondaryActivity
import com.pelrevia.digitt.view.activity.SendMoneyActivity
import com.pelrevia.digitt.view.activity.TopUpActivity
import com.pelrevia.digitt.view.activity.UtilityBillActivity
import com.pelrevia.digitt.viewmodel.HomeViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel
import androidx.core.content.ContextCompat
import java.io.Serializable
import kotlinx.coroutines.launch
import app.util.AudioPlayer
import app.util.ViewUtils

class HomeFragment : LoginBaseFragment() {

    /**
     * Scoped to this fragment, while homeViewModel below is scoped to the host activity, so
     * homeViewModel and its data outlive this fragment's view and are shared with other fragments
     * of the same activity.
     */
    val mainViewModel: MainViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Assigned only in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so every method that touches views must run after the
     * view is created.
     */
    lateinit var binding: BaseHomeBinding
    /**
     * Bound to the main looper so the posted auto-slide work runs on the UI thread, where touching
     * the ViewPager2 is allowed.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The same instance is posted by bannerPageCallback and removed in onPause. removeCallbacks
     * only matches this exact object, so replacing it with a new instance on each use would leave
     * stale posts behind.
     */
    val autoSlideRunnable = h_2(13, this)
    /**
     * Each page selection cancels any pending auto-slide and schedules one 3000 ms later. At most
     * one run is queued at a time, and a manual swipe restarts the full delay.
     */
    private val bannerPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            handler.removeCallbacks(autoSlideRunnable)
            handler.postDelayed(autoSlideRunnable, 3000)
        }
    }
    /**
     * Created once per fragment instance and reused across repeated show* calls. Each call
     * reattaches the adapter, replaces its click listener and submits a new list.
     */
    val servicesAdapter = BindingAdapter<Services>(R.layout.item_services)
    val transactionsAdapter =
        BindingAdapter<Transaction>(R.layout.item_transaction_home)
    val favouritesAdapter = BindingAdapter<Favourites>(R.layout.item_favourites_home)
    /**
     * Despite its name, it is applied to recycler2, the services grid, in showServices.
     */
    val favouritesDecoration = GridSpacingDecoration()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Inflated without a parent container; the returned root becomes the fragment's view.
        binding = BaseHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner from advancing while the fragment is not resumed. Nothing re-posts the
        // runnable on resume; it restarts only when the next page is selected.
        handler.removeCallbacks(autoSlideRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but loadLocaleIfMissing only fetches when no locale is loaded yet.
        loadLocaleIfMissing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.avatarImage.setOnClickListener(HomeClickListener(this, 0))
        binding.viewModel = homeViewModel
        // Each observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed
        // and is re-added on the next onViewCreated without duplicates, while homeViewModel keeps
        // its values.
        homeViewModel.featured.observe(viewLifecycleOwner, HomeLoadObserver(this, 1))
        homeViewModel.recent.observe(viewLifecycleOwner, j_2(17, this))
        homeViewModel.favorites.observe(viewLifecycleOwner, HomeViewStateObserver(this, 1))
        homeViewModel.search.observe(viewLifecycleOwner, HomeEventHandler(this, 2))
        homeViewModel.history.observe(viewLifecycleOwner, HomeLoadObserver(this, 2))
        binding.profileButton.setOnClickListener(HomeActionListener(this, 0))

        binding.button3.setOnClickListener(HomeClickListener(this, 1))

        binding.layout2.setOnClickListener(HomeNavigationListener(this, 0))

        binding.button1.setOnClickListener(HomeShortcutListener(this, 0))

        binding.button2.setOnClickListener(HomeActionListener(this, 1))

        binding.button4.setOnClickListener(HomeClickListener(this, 2))

        binding.image2.setOnClickListener(HomeNavigationListener(this, 1))

        binding.tvTransactions.setOnClickListener(HomeShortcutListener(this, 1))

        binding.tvFavorites.setOnClickListener(HomeActionListener(this, 2))

        //============observers=============
        AppState.selectedTabLive.observe(viewLifecycleOwner, HomeEventHandler(this, 1))
        // Called after all view-model observers above are attached, so values the fetch produces
        // have a registered observer to receive them.
        fetchHomeData()


        // Page transformers for the banner slider
        val compositePageTransformer = CompositePageTransformer()
        // A zero margin adds no spacing. The composite applies its transformers in the order they
        // were added, so the scale transform runs after this one.
        compositePageTransformer.addTransformer(MarginPageTransformer(0))
        val pageTransformer = ScalePageTransformer()
        compositePageTransformer.addTransformer(pageTransformer)
        binding.imageSlider.setPageTransformer(compositePageTransformer)

        AppState.isConnectedLive.observe(viewLifecycleOwner, HomeViewStateObserver(this, 0))
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary,
            R.color.errorColor)
        binding.refreshLayout.setOnRefreshListener(HomeEventHandler(this, 0))
        AppState.wifiEnabledLive.observe(viewLifecycleOwner, HomeLoadObserver(this, 0))
        // Starts with the main content and the activity's bottom bar hidden. This requires the
        // host activity to be MainActivity, because setMainContentVisible casts it.
        setMainContentVisible(false)
        val titleImage = binding.ivTitle
        titleImage.setVisibility(View.VISIBLE)
        // Fades the title from fully transparent to fully opaque over 1000 ms, slowing down
        // towards the end.
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.setInterpolator(DecelerateInterpolator())
        animation.setDuration(1000)
        titleImage.setAnimation(animation)
    }


    /**
     * Used as a dialog's negative callback so that pressing the "later" button runs no extra code.
     * NoOpCallbackB and NoOpCallbackC below behave the same way.
     */
    object NoOpCallbackA : () -> Unit {
        override fun invoke() {}
    }



    object NoOpCallbackB : () -> Unit {
        override fun invoke() {}
    }



    object NoOpCallbackC : () -> Unit {
        override fun invoke() {}
    }


    /**
     * Routes a feature code based on AppState.userName. For "approved" and "pending", codes 23–25
     * launch their activity directly without a connection check. Code 26 and every other code go
     * through openAddCash or openSecondaryScreen, which check isConnectedLive first. For "guest"
     * and "resubmit", a register-wallet prompt is shown whatever the code. Any other value, such
     * as "blocked", does nothing. Example: an approved user with code 26 while disconnected ends
     * in showLoginSheet(26).
     */
    fun openFeatureByCode(code: Int) {
        when (AppState.userName) {
            "approved", "pending" -> {

                // allowed
                when (code) {
                    23 -> ViewUtils.launchActivity(requireActivity(), SendMoneyActivity::class.java)
                    24 -> ViewUtils.launchActivity(requireActivity(), TopUpActivity::class.java)
                    25 -> ViewUtils.launchActivity(requireActivity(), UtilityBillActivity::class.java)
                    26 -> openAddCash()
                    else -> openSecondaryScreen(code)
                }

            }

            "guest", "resubmit" -> {
                DialogUtils.showAlertBottomSheetWithDefaults(
                    requireActivity(),
                    R.drawable.ic_register_wallet,
                    "",
                    homeViewModel.getLocalizedString("register_wallet_home"),
                    homeViewModel.getLocalizedString("register_wallet"),
                    homeViewModel.getLocalizedString("later"),
                    positiveFunction = { openWalletRegistration() },
                    negativeFunction = NoOpCallbackA,
                    isFromScan = true
                )
            }

            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateCleverTapProfile(userData: UserData) {
        // Removes any existing Name property before pushing the new profile map, then pushes
        // identity, email, phone and four messaging opt-ins all set to true. Any exception is
        // printed and the profile stays as it was.
        try {
            if (cleverTapDefaultInstance.getProperty("Name") != null) cleverTapDefaultInstance.removeValueForKey("Name")
            val profileUpdate = HashMap<String, Any?>()
            profileUpdate["Name"] = userData.name
            profileUpdate["Identity"] = userData.mobileNumber
            profileUpdate["Email"] = userData.email
            // The phone value is "+" followed by whatever toInternationalNumber returns for the
            // stored mobile number.
            profileUpdate["Phone"] =
                "+" + LoginBaseFragment.toInternationalNumber(userData.mobileNumber)
            profileUpdate["MSG-email"] = true
            profileUpdate["MSG-push"] = true
            profileUpdate["MSG-sms"] = true
            profileUpdate["MSG-whatsapp"] = true
            cleverTapDefaultInstance.pushProfile(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the page to fetch only by whether AppState.connectedBssid is empty: page 4 when
     * empty, page 3 otherwise. The parameter map is empty in both cases.
     */
    @SuppressLint("CheckResult")
    fun fetchHomeData() {
        try {
            val `object` = HashMap<String, Any?>()
            val userJson = AppState.connectedBssid

            if (userJson.isEmpty()) {
                homeViewModel.fetchPage(4, requireActivity(), `object`)
            } else {
                homeViewModel.fetchPage(3, requireActivity(), `object`)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** Requests the balance (type 21) in [model]'s scope; the result arrives on its recent data. */
    fun launchBalance(activity: FragmentActivity, model: HomeViewModel, type: Int, params: HashMap<String, Any>) =
        model.viewModelScope.launch { fetchBalance(activity, model, type, params) }

    /**
     * Fetches language data only when no locale is loaded. The activity is read before launching,
     * so the coroutine in viewModelScope never calls requireActivity itself. The coroutine is tied
     * to the view model, not to this fragment's view.
     */
    fun loadLocaleIfMissing() {
        try {
            if (AppState.language.getLocale == null) {
                val model = homeViewModel
                val map = HashMap<String, Any>()
                val activity = requireActivity()
                model.viewModelScope.launch { fetchLanguage(activity, model, 12, map) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Banners */
    fun showBanners(banners: List<Banner>?) {
        try {
            val list = banners ?: emptyList()
            if (list.isNotEmpty()) {
                binding.llNews.visibility = View.VISIBLE
                val imageSlider = binding.imageSlider
                val dataList = list as MutableList<Banner>

                // Adapter click
                val adapterClick = object : BannerAdapter.OnBannerClickListener {
                    override fun onBannerClick(link: String) {
                        // Three known keys each log an event with the user state and then open
                        // their activity. Any other link opens in a viewer only if it starts with
                        // "http", which a link starting with "https" also matches. All other links
                        // are ignored.
                        when (link) {
                            "send_money" -> {
                                val bundle = HashMap<String, Any>()
                                bundle["User State"] = AppState.userName
                                logEvent("Click on Send Money From Banners", bundle)
                                ViewUtils.launchActivity(requireActivity(), SendMoneyActivity::class.java)
                            }
                            "mobile_topups" -> {
                                val bundle = HashMap<String, Any>()
                                bundle["User State"] = AppState.userName
                                logEvent("Click on Mobile Topups From Banners", bundle)
                                ViewUtils.launchActivity(requireActivity(), TopUpActivity::class.java)
                            }
                            "utility_bills" -> {
                                val bundle = HashMap<String, Any>()
                                bundle["User State"] = AppState.userName
                                logEvent("Click on Utility Bills From Banners", bundle)
                                ViewUtils.launchActivity(requireActivity(), UtilityBillActivity::class.java)
                            }
                            else -> {
                                if (link.startsWith("http")) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(link)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }

                val adapter = BannerAdapter(imageSlider, dataList, adapterClick)
                binding.imageSlider.adapter = adapter

                // Keeps three pages on each side attached, and turns off clipping so neighbouring
                // pages can draw into the padding next to the current one. Child 0 of a ViewPager2
                // is its internal RecyclerView, which is where the overscroll effect is turned
                // off.
                binding.imageSlider.offscreenPageLimit = 3
                binding.imageSlider.clipToPadding = false
                binding.imageSlider.clipChildren = false
                binding.imageSlider.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

                // Restart the auto-slide timer whenever the page changes
                binding.imageSlider.unregisterOnPageChangeCallback(bannerPageCallback)
                binding.imageSlider.registerOnPageChangeCallback(bannerPageCallback)
            } else {
                binding.llNews.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    fun loadSavedUserData() {
        try {
            // The value returned by subscribe is not kept, which is why the CheckResult lint
            // warning is suppressed on this method.
            AudioPlayer.readString(requireContext(), "userData", "")
                .subscribe(HomeViewStateObserver(this@HomeFragment, 2))
            // The flag is cleared before the sheet is shown, so each time the flag is set it
            // produces a single login sheet, called with -1.
            if (AppState.wifiChecked) {
                AppState.wifiChecked = false
                showLoginSheet(-1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showServices(services: List<Services>?) {
        // A null list becomes empty and leaves AppState.services untouched. A non-null list, even
        // an empty one, replaces AppState.services.
        var services = services
        if (services == null) {
            services = emptyList()
        } else {
            AppState.services = services
        }
        if (!services.isEmpty()) {
            binding.llServices.visibility = View.VISIBLE
            // Removing the decoration before adding it keeps spacing from stacking when this runs
            // more than once. The grid uses a span count of 1.
            binding.recycler2.removeItemDecoration(favouritesDecoration)
            binding.recycler2.setLayoutManager(GridLayoutManager(
                requireContext(),
                1))
            binding.recycler2.addItemDecoration(favouritesDecoration)
            binding.recycler2.setHasFixedSize(true)
            binding.recycler2.setAdapter(servicesAdapter)
            servicesAdapter.itemClickListener = object : BindingAdapter.OnItemViewClickListener {
                override fun onItemClick(v: View?, position: Int) {
                    // The position indexes the list captured by this call, which is the same list
                    // submitted to the adapter below, so indices line up. Unknown keys show a
                    // "coming soon" toast.
                    if (services[position].key == "mobile_topups") {
                        val bundle = HashMap<String, Any>()
                        bundle["User State"] = AppState.userName
                        logEvent("Click on Mobile Topups", bundle)
                        ViewUtils.launchActivity(requireActivity(), TopUpActivity::class.java)
                    } else if (services[position].key == "utility_bills") {
                        val bundle = HashMap<String, Any>()
                        bundle["User State"] = AppState.userName
                        logEvent("Click on Utility Bills", bundle)
                        ViewUtils.launchActivity(requireActivity(), UtilityBillActivity::class.java)
                    } else if (services[position].key == "send_money") {
                        val bundle = HashMap<String, Any>()
                        bundle["User State"] = AppState.userName
                        logEvent("Click on Send Money", bundle)
                        ViewUtils.launchActivity(requireActivity(), SendMoneyActivity::class.java)
                    } else {
                        DialogUtils.showToast(requireContext().applicationContext,
                            homeViewModel.getLocalizedString("coming_soon"))
                    }
                }
            }
            servicesAdapter.submitItems(services)
        } else {
            binding.llServices.visibility = View.GONE
        }
    }

    fun openAddCash() {
        // Only a true connection value launches the activity; null or false both fall through to
        // showLoginSheet with 26, the same code openFeatureByCode uses for this action.
        if (AppState.isConnectedLive.value == true) {
            // postValue delivers on the main thread later, so observers of selectedTabLive may see
            // -1 after the activity launch has started.
            AppState.selectedTabLive.postValue(-1)
            ViewUtils.launchActivity(requireActivity(), AddCashActivity::class.java)
        } else {
            showLoginSheet(26)
        }
    }

    @SuppressLint("CheckResult")
    fun openPinResetFlow(code: Int) {
        // The bundle always carries Status 11 and fromResetPin true. simFound and expiryTime,
        // which holds the code argument, are added before the bundle is handed on with the stored
        // mobile number.
        val bundle = Bundle()
        bundle.putInt("Status", 11)
        bundle.putBoolean("fromResetPin", true)
        var isSimFound = false
        try {
            val hasNumbers = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_NUMBERS)
            val hasState = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE)
            // simFound becomes true only when both phone permissions are granted and the first
            // active subscription's number starts with one of the three listed prefixes. Other
            // subscriptions are not checked. A null list or number throws inside the try, and
            // simFound stays false.
            if (hasNumbers == PackageManager.PERMISSION_GRANTED && hasState == PackageManager.PERMISSION_GRANTED) {
                val manager = requireContext().getSystemService(SubscriptionManager::class.java)
                val info = manager.getActiveSubscriptionInfoList()
                if (info.size > 0) {
                    isSimFound = info[0].number.startsWith("+923") ||
                            info[0].number.startsWith("00923") ||
                            info[0].number.startsWith("03")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        bundle.putBoolean("simFound", isSimFound)
        bundle.putInt("expiryTime", code)
        AudioPlayer.readString(requireContext(), "mobileNumber", "")
            .subscribe(BundleConsumer(bundle, 4, this@HomeFragment))
    }

    fun openSecondaryScreen(code: Int) {
        // The same code is passed to SecondaryActivity as the Status extra when connected, or to
        // showLoginSheet when not connected.
        if (AppState.isConnectedLive.value == true) {
            AppState.selectedTabLive.postValue(-1)
            val intent = Intent(requireContext(), SecondaryActivity::class.java)
            intent.putExtra("Status", code)
            startActivity(intent)
        } else {
            showLoginSheet(code)
        }
    }

    @SuppressLint("CheckResult")
    fun showFavourites(favorites: List<Favourites>, hasMore: Boolean) {
        if (!favorites.isEmpty()) {
            AudioPlayer.readBoolean(requireContext(), "showFavouritesOverlay", true)
                .subscribe(HomeViewStateObserver(this@HomeFragment, 3))
            binding.llFavourites.visibility = View.VISIBLE
            binding.recycler1.setLayoutManager(LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false))
            binding.recycler1.setHasFixedSize(true)
            binding.recycler1.setAdapter(favouritesAdapter)
            favouritesAdapter.itemClickListener = object : BindingAdapter.OnItemViewClickListener {
                override fun onItemClick(v: View?, position: Int) {
                    try {
                        // Favourite types map to SecondaryActivity Status values as 1→15, 2→14,
                        // 3→16, 4→17 and 5→18, in that order. Any other type does nothing. A
                        // favourite that is not Serializable fails the cast, which is caught and
                        // printed.
                        when (favorites[position].type) {
                            1 -> {
                                val intent = Intent(requireContext(), SecondaryActivity::class.java)
                                intent.putExtra("Status", 15)
                                intent.putExtra("favouriteData", favorites[position] as Serializable)
                                startActivity(intent)
                            }
                            2 -> {
                                val intent = Intent(requireContext(), SecondaryActivity::class.java)
                                intent.putExtra("Status", 14)
                                intent.putExtra("favouriteData", favorites[position] as Serializable)
                                startActivity(intent)
                            }
                            3 -> {
                                val intent = Intent(requireContext(), SecondaryActivity::class.java)
                                intent.putExtra("Status", 16)
                                intent.putExtra("favouriteData", favorites[position] as Serializable)
                                startActivity(intent)
                            }
                            4 -> {
                                val intent = Intent(requireContext(), SecondaryActivity::class.java)
                                intent.putExtra("Status", 17)
                                intent.putExtra("favouriteData", favorites[position] as Serializable)
                                startActivity(intent)
                            }
                            5 -> {
                                val intent = Intent(requireContext(), SecondaryActivity::class.java)
                                intent.putExtra("Status", 18)
                                intent.putExtra("favouriteData", favorites[position] as Serializable)
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            favouritesAdapter.subItemClickListener = object : BindingAdapter.OnSubItemViewClickListener { override fun onSubItemClick(view: View?, position: Int) {
                val anchor = view!!
                try {
                    val inflater = LayoutInflater.from(anchor.getContext())
                    val popupBinding = EditDeleteBaseBinding.inflate(inflater)

                    // The last argument makes the popup focusable, so it takes input focus while
                    // it is shown.
                    val result = PopupWindow(popupBinding.root,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true)


                    result.elevation = 10f
                    val location = IntArray(2)
                    anchor.getLocationInWindow(location)
                    // With NO_GRAVITY, the popup's top-left corner is placed at the anchor's
                    // window coordinates, so the popup covers the tapped view.
                    result.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1])
                    popupBinding.viewModel = homeViewModel
                    // The edit and delete listeners get the popup, this fragment, the full list
                    // and the tapped position.
                    popupBinding.editText.setOnClickListener(FavouriteEditClickListener(result, this@HomeFragment, favorites, position))
                    popupBinding.deleteText.setOnClickListener(FavouriteDeleteClickListener(result, this@HomeFragment, favorites, position))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }
            // The tvFavorites link is visible only when hasMore is true; transactions use the same
            // rule below.
            if (hasMore) binding.tvFavorites.visibility = View.VISIBLE else binding.tvFavorites.visibility =
                View.GONE
            favouritesAdapter.submitItems(favorites)
        } else {
            binding.llFavourites.visibility = View.GONE
        }
    }

    /**
     * Matches the status by prefix, ignoring case, and checks the branches in order, so for
     * example "approved_x" counts as approved. A null status throws before anything changes and is
     * caught. A null mobileNumber in a branch that formats it throws after some visibilities have
     * already changed, and that partial state remains.
     */
    @SuppressLint("CheckResult")
    fun updateAccountStatus(status: String?, mobileNumber: String?) {
        try {
            if (status!!.startsWith("approved", ignoreCase = true)) {
                AppState.userName = "approved"

                // When approved and connected, only the logged-in panel is shown. The transactions
                // and favourites sections are left as they are, so the show* methods decide
                // whether they appear.
                if (AppState.isConnectedLive.value == true) {
                    binding.rlRegister.visibility = View.GONE
                    binding.rlLogin.visibility = View.GONE
                    binding.rlPending.visibility = View.GONE
                    binding.rlLoggedIn.visibility = View.VISIBLE
                } else {
                    binding.rlRegister.visibility = View.GONE
                    binding.rlLogin.visibility = View.VISIBLE
                    binding.rlLoggedIn.visibility = View.GONE
                    binding.rlPending.visibility = View.GONE
                    binding.llTransactions.visibility = View.GONE
                    binding.llFavourites.visibility = View.GONE
                    binding.text1.text = toLocalNumber(mobileNumber!!)
                }
            } else if (status.startsWith("pending",
                    ignoreCase = true) || status.startsWith("ONHOLD_VERIFICATION", ignoreCase = true)
            ) {
                AppState.userName = "pending"

                if (AppState.isConnectedLive.value == true) {
                    binding.rlPending.visibility = View.VISIBLE
                    binding.rlRegister.visibility = View.GONE
                    binding.rlLogin.visibility = View.GONE
                    binding.rlLoggedIn.visibility = View.GONE
                    binding.llTransactions.visibility = View.GONE
                    binding.llFavourites.visibility = View.GONE
                } else {
                    binding.rlRegister.visibility = View.GONE
                    binding.rlLogin.visibility = View.VISIBLE
                    binding.rlLoggedIn.visibility = View.GONE
                    binding.rlPending.visibility = View.GONE
                    binding.llTransactions.visibility = View.GONE
                    binding.llFavourites.visibility = View.GONE
                    binding.text1.text = toLocalNumber(mobileNumber!!)
                }
            } else if (status.startsWith("blocked", ignoreCase = true)) {
                AppState.userName = "blocked"
                binding.rlRegister.visibility = View.GONE
                binding.rlLogin.visibility = View.VISIBLE
                binding.rlLoggedIn.visibility = View.GONE
                binding.rlPending.visibility = View.GONE
                binding.llTransactions.visibility = View.GONE
                binding.llFavourites.visibility = View.GONE
                binding.text1.text = toLocalNumber(mobileNumber!!)
            } else if (status.startsWith("guest", ignoreCase = true) || status.startsWith("resubmit", ignoreCase = true)) {
                AppState.userName = "guest"
                binding.rlRegister.visibility = View.VISIBLE
                binding.rlLogin.visibility = View.GONE
                binding.rlPending.visibility = View.GONE
                binding.rlLoggedIn.visibility = View.GONE
                binding.llTransactions.visibility = View.GONE
                binding.llFavourites.visibility = View.GONE
                // The first-run flag is cleared before the prompt is shown, so the register prompt
                // appears at most once per set flag.
                if (AppState.isFirstRun) {
                    AppState.isFirstRun = false
                    DialogUtils.showAlertBottomSheetWithDefaults(requireActivity(),
                        R.drawable.ic_register_wallet,
                        "",
                        homeViewModel.getLocalizedString("register_wallet_home"),
                        homeViewModel.getLocalizedString("register_wallet"),
                        homeViewModel.getLocalizedString("later"),
                        { openWalletRegistration() },
                        NoOpCallbackB,
                        true)
                }
            } else if (status.startsWith("reset_pin", ignoreCase = true)) {
                setMainContentVisible(false)
                val `object` = HashMap<String, Any?>()
                `object`["mobile"] = mobileNumber
                `object`["purpose"] = "resetPin"
                homeViewModel.launchFetch(requireActivity(), `object`)
            } else {
                AppState.userName = "guest"
                binding.rlRegister.visibility = View.VISIBLE
                binding.rlLogin.visibility = View.GONE
                binding.rlPending.visibility = View.GONE
                binding.rlLoggedIn.visibility = View.GONE
                binding.llTransactions.visibility = View.GONE
                binding.llFavourites.visibility = View.GONE
                if (AppState.isFirstRun) {
                    AppState.isFirstRun = false
                    DialogUtils.showAlertBottomSheetWithDefaults(requireActivity(),
                        R.drawable.ic_register_wallet,
                        "",
                        homeViewModel.getLocalizedString("register_wallet_home"),
                        homeViewModel.getLocalizedString("register_wallet"),
                        homeViewModel.getLocalizedString("later"),
                        { openWalletRegistration() },
                        NoOpCallbackC,
                        true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty list hides the transactions section. Otherwise the horizontal list is rebuilt and
     * the click listener is replaced with one bound to this list.
     */
    fun showTransactions(transactions: List<Transaction>, hasMore: Boolean) {
        if (!transactions.isEmpty()) {
            binding.llTransactions.setVisibility(View.VISIBLE)
            binding.recycler3.setLayoutManager(LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false))
            binding.recycler3.setHasFixedSize(true)
            binding.recycler3.setAdapter(transactionsAdapter)
            transactionsAdapter.itemClickListener = object : BindingAdapter.OnItemViewClickListener {
                override fun onItemClick(v: View?, position: Int) {
                    try {
                        val receiptDialog = TransactionReceiptDialogFragment()
                        val bundle = Bundle()
                        // putSerializable only accepts Serializable values, so Transaction must
                        // implement it. The receipt dialog always receives isFavourite true and
                        // can be dismissed by the user.
                        bundle.putSerializable("data", transactions[position])
                        bundle.putBoolean("isFavourite", true)
                        receiptDialog.arguments = bundle
                        receiptDialog.isCancelable = true
                        receiptDialog.show(requireActivity().supportFragmentManager,
                            "TransactionReceiptDialogFragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (hasMore) binding.tvTransactions.setVisibility(View.VISIBLE) else binding.tvTransactions.setVisibility(
                View.GONE)
            transactionsAdapter.submitItems(transactions)
        } else {
            binding.llTransactions.setVisibility(View.GONE)
        }
    }

    /**
     * Despite the parameter's name, it only toggles rlMain and the activity's bottom bar together.
     * The cast requires the fragment to be attached to a MainActivity; otherwise it throws.
     */
    fun setMainContentVisible(isConnected: Boolean) {
        if (isConnected) {
            ViewUtils.show(binding.rlMain)
            (activity as MainActivity).setBottomBarVisible(true)
        } else {
            ViewUtils.hideView(binding.rlMain)
            (activity as MainActivity).setBottomBarVisible(false)
        }
    }
}
