/*
 * Turns a tap on a transaction row into a receipt dialog. The clicked position picks a transaction
 * from the list passed in, that transaction goes into the dialog's arguments, and the history
 * fragment's activity supplies the fragment manager that shows it.
 */
package app.transactions

import android.os.Bundle
import android.view.View
import app.model.Transaction
import app.transaction.ui.TransactionReceiptDialogFragment
import app.ui.adapter.BindingAdapter

class TransactionClickListener(
    private val transactions:List<Transaction>,
    private val historyFragment: TransactionHistoryFragment
) : BindingAdapter.OnItemViewClickListener
{

    override fun onItemClick(view: View?, position: Int) {
        try {
            val receiptDialogFragment = TransactionReceiptDialogFragment()
            val bundle = Bundle()
            // The position must match the adapter's item order; an out-of-range index throws, and
            // the catch below only prints it.
            bundle.putSerializable("data", transactions[position])
            bundle.putBoolean("isFavourite", true)
            receiptDialogFragment.arguments = bundle
            receiptDialogFragment.isCancelable = true
            receiptDialogFragment.show(
                historyFragment.requireActivity().supportFragmentManager,
                "TransactionReceiptDialogFragment"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
