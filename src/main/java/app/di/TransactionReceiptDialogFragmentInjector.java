package app.di;

import app.transaction.ui.TransactionReceiptDialogFragment;

/**
 * Fragment-component contract: sets the injected fields of a TransactionReceiptDialogFragment (the fragment calls it from
 * onAttach through FragmentComponentManager(this).generatedComponent()).
 */
public interface TransactionReceiptDialogFragmentInjector {
    void injectTransactionReceiptDialogFragment(TransactionReceiptDialogFragment transactionReceiptDialogFragment);
}
