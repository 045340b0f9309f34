package app.model

import com.pelrevia.digitt.model.dao.Contacts

/** The stored phone contact under the name the send-money lists use. */
typealias Contact2 = Contacts
