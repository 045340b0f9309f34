package app.model

/** The transaction model under the name the lists and receipts use. */
typealias Transaction = Transactions
