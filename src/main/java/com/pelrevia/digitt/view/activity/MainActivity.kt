package com.pelrevia.digitt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MainActivityBinding
import app.home.HomeFragment
import app.menu.MenuAdapter
import app.menu.MenuHost
import app.menu.MenuItem2
import app.menu.OptionMenuItem
import app.model.state.AppState
import app.ui.IbanCopyClickListener
import app.ui.MainActivityBase
import app.ui.MainActivityObserver
import app.ui.MainViewClickListener
import app.ui.ProfileBindingObserver
import app.ui.UserDataConsumer
import app.ui.callbacks.ResultObserver
import app.util.AudioPlayer
import app.util.ViewClickBinder
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import session.SessionClearAction
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.internal.Ref

/**
 * The home shell: activity_main (bottom app bar, FAB, mainFrameLayout hosting HomeFragment) inside
 * a side menu (layout_drawer_menu: profile header, English/Urdu tabs, MenuAdapter list, version).
 * Menu rows 0-3 and 5 hand their code to AppState.selectedTabLive, 4 the favourites' 21, for
 * HomeFragment's HomeEventHandler (login sheet first when signed out); 6 and 7 open the
 * SecondaryActivity screen of the same number, 9 logs out. The FAB (+) hands on 26, add cash.
 */
class MainActivity : MainActivityBase(), MenuAdapter.OnItemSelectedListener {

    lateinit var binding: MainActivityBinding
    val viewModel: MainViewModel by viewModels()
    var drawerLayout: MenuHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding(null, layoutInflater.inflate(R.layout.activity_main, null))
        val menu = layoutInflater.inflate(R.layout.layout_drawer_menu, null)
        drawerLayout = MenuHost(this).apply {
            addView(binding.root, DrawerLayout.LayoutParams(-1, -1))
            addView(menu, DrawerLayout.LayoutParams(-2, -1, Gravity.START))
        }
        setContentView(drawerLayout)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mainFrameLayout, HomeFragment()).commit()
        }
        viewModel.user.observe(this, ResultObserver(5, this))
        AppState.isConnectedLive.observe(this, MainActivityObserver(Ref.ObjectRef<Any?>(), this,
            menu.findViewById(R.id.rvMenu), menu.findViewById(R.id.tvVersion), menu.findViewById(R.id.profilePic),
            menu.findViewById(R.id.accTitle), menu.findViewById(R.id.accNumber), menu.findViewById(R.id.lastLogin),
            menu.findViewById(R.id.accountIBAN), menu.findViewById(R.id.btnCopyIBAN),
            menu.findViewById(R.id.tvTabEnglish), menu.findViewById(R.id.tvTabUrdu)))
        menu.findViewById<TextView>(R.id.btnCopyIBAN)!!
            .setOnClickListener(IbanCopyClickListener(this, menu.findViewById<TextView>(R.id.accountIBAN)!!))
        ViewClickBinder.setClickListener(menu.findViewById<View>(R.id.accTitle)!!, MainViewClickListener(this))
        binding.fab.setOnClickListener { openFromHome(26) }
    }

    fun setBottomBarVisible(visible: Boolean) {
        val visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        binding.bottomBar.visibility = visibility
        binding.fab.visibility = visibility
    }

    /** Drawer item [item] (an index into MENU_KEYS, not a row): its localized title and a placeholder icon. */
    fun getMenuItem(item: Int): MenuItem2<MenuAdapter.MenuViewHolder> =
        OptionMenuItem(ContextCompat.getDrawable(this, R.drawable.ic_placeholder), viewModel.getLocalizedString(MENU_KEYS[item]))

    override fun onItemSelected(position: Int) {
        drawerLayout?.closeMenu(1.0F, true)
        // The adapter lists the rows in MainActivityObserver's order (favourites before settings).
        when (val item = MENU_ORDER[position]) {
            4 -> openFromHome(21)
            6, 7 -> openAccountSection(item)
            9 -> SessionClearAction(viewModel.repository, this).invoke()
            else -> openFromHome(item)
        }
    }

    /**
     * Hands [code] to the home's HomeEventHandler (AppState.selectedTabLive), then clears it, so a
     * home created later (after a logout or a language change) does not open that screen again.
     */
    fun openFromHome(code: Int) {
        AppState.selectedTabLive.value = code
        AppState.selectedTabLive.value = -1
    }

    /** Opens SecondaryActivity on the screen numbered [status] (its "Status" extra). */
    fun openAccountSection(status: Int) {
        startActivity(Intent(this, SecondaryActivity::class.java).putExtra("Status", status))
    }

    /** Fills the drawer's profile header from the stored "userData". */
    fun loadUserInfo(profilePic: CircleImageView, accTitle: TextView, accNumber: TextView, lastLogin: TextView, accountIBAN: TextView, btnCopyIBAN: TextView) {
        AudioPlayer.getString(this, "userData", "")
            .subscribe(UserDataConsumer(accTitle, accNumber, accountIBAN, btnCopyIBAN, lastLogin, this, profilePic))
    }

    /** Called when the account info changes (AppState.accountInfo): the header is filled again. */
    fun observeUserState(profilePic: CircleImageView, accTitle: TextView, accNumber: TextView, lastLogin: TextView, accountIBAN: TextView, btnCopyIBAN: TextView) =
        loadUserInfo(profilePic, accTitle, accNumber, lastLogin, accountIBAN, btnCopyIBAN)

    /** "+923001234567" / "923001234567" -> "03001234567"; other numbers are shown as stored. */
    fun normalizePhone(phone: String?): String {
        val digits = phone.orEmpty().removePrefix("+")
        return if (digits.startsWith("92") && digits.length == 12) "0" + digits.substring(2) else phone.orEmpty()
    }

    companion object {
        const val DEFAULT_STATUS = 0

        val MENU_KEYS = arrayOf("my_account", "card", "transaction_history", "settings", "favourites",
            "contact_us", "terms_and_conditions", "faqs", "", "log_out")

        /** The drawer rows' items by adapter position (MainActivityObserver's lists; 8 is the divider). */
        val MENU_ORDER = intArrayOf(0, 1, 2, 4, 3, 5, 6, 7, 8, 9)
    }
}
