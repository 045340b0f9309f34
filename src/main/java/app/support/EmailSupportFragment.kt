package app.support

/**
 * The email-assistance screen is the contact-us screen: its email row (ActionClickListener2(6)) tracks the
 * request and opens a mail app addressed to R.string.aft_email.
 */
typealias EmailSupportFragment = contactus.ContactUsFragment
