package app.support

import app.core.BaseFragment

/**
 * The email-assistance screen: its button (ActionClickListener2(6)) tracks the request and opens a
 * mail app addressed to R.string.aft_email.
 */
class EmailSupportFragment : BaseFragment()
