/*
 * Runs a deferred action on a stored target: run switches on the kind code given at construction
 * and casts the target to the type that case expects. Case 13 moves a home screen pager forward
 * one page. Case 14 collects transfer details from a title fragment into a map and submits them
 * through the view model with request code 24. Both fields are final, so each instance always
 * performs the same action on the same object.
 */
package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import java.util.HashMap;

import app.binding2.BaseHomeBinding;

import app.model.IBFTBank;
import app.model.IBFTBeneficiary;

import app.home.HomeFragment;
import app.bank.IbftTitleFragment;
import app.model.state.AppState;

/** Runs one of several actions on {@link #s}, chosen by {@link #r}. */
public final class h_2 implements Runnable {

    /**
     * Kind code chosen by the creator; it must match the type of s, because run casts s without
     * checking and a mismatch throws ClassCastException.
     */
    public final int r;

    public final Object s;

    public h_2(int kind, Object target) {
        this.r = kind;
        this.s = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.r;
        switch (kind) {
            // cases 0-12: library lambdas (and app lambdas no code selects), kept in h_2LibraryBranches (left out)
            case 13:
                HomeFragment homeFragment = (HomeFragment) this.s;
                int homeCode = HomeFragment.DEFAULT_CODE;
                // Throws if the stored fragment is null, before any field is read.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                BaseHomeBinding baseHomeBinding = homeFragment.binding;
                // An unset binding makes the Intrinsics call throw
                // UninitializedPropertyAccessException; the following throw null is never reached
                // and only ends the branch for the compiler.
                if (baseHomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Advances relative to the current page, for example page 2 becomes page 3; no
                // upper bound is checked in this method.
                baseHomeBinding.pager.setCurrentItem(baseHomeBinding.pager.getCurrentItem() + 1);
                return;
            case 14:
                IbftTitleFragment ibftTitleFragment = (IbftTitleFragment) this.s;
                int ibftState = IbftTitleFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(ibftTitleFragment, "this$0");
                HashMap hashMap = new HashMap();
                hashMap.put("transactionAmount", ibftTitleFragment.ibftResponse.getTransactionAmount());
                hashMap.put("purposeOfPaymentId", ibftTitleFragment.getPurpose());
                hashMap.put("purposeOfPayment", ibftTitleFragment.getPurposeName());
                IBFTBank bank = ibftTitleFragment.ibftResponse.getBank();
                Integer bankId = bank == null ? null : bank.getId();
                // The bank id is required: checkNotNull throws NullPointerException when the
                // response has no bank or the bank has no id, and the imd check below works the
                // same way.
                Intrinsics.checkNotNull(bankId);
                hashMap.put("toBankId", bankId);
                IBFTBank imdBank = ibftTitleFragment.ibftResponse.getBank();
                String bankImd = imdBank == null ? null : imdBank.getImd();
                Intrinsics.checkNotNull(bankImd);
                hashMap.put("toBankIMD", bankImd);
                IBFTBeneficiary accountBeneficiary = ibftTitleFragment.ibftResponse.getBeneficiary();
                // Beneficiary fields are optional: String.valueOf turns a missing beneficiary or
                // field into the text "null" instead of failing.
                hashMap.put("toAccountNumber", String.valueOf(accountBeneficiary == null ? null : accountBeneficiary.getAccountNumber()));
                IBFTBeneficiary titleBeneficiary = ibftTitleFragment.ibftResponse.getBeneficiary();
                hashMap.put("beneficiaryTitle", String.valueOf(titleBeneficiary == null ? null : titleBeneficiary.getAccountTitle()));
                IBFTBeneficiary branchBeneficiary = ibftTitleFragment.ibftResponse.getBeneficiary();
                hashMap.put("beneficiaryBranch", String.valueOf(branchBeneficiary == null ? null : branchBeneficiary.getBranchName()));
                IBFTBeneficiary bankBeneficiary = ibftTitleFragment.ibftResponse.getBeneficiary();
                hashMap.put("beneficiaryBank", String.valueOf(bankBeneficiary == null ? null : bankBeneficiary.getBankName()));
                IBFTBeneficiary ibanBeneficiary = ibftTitleFragment.ibftResponse.getBeneficiary();
                hashMap.put("beneficiaryIBAN", String.valueOf(ibanBeneficiary != null ? ibanBeneficiary.getBeneficiaryIban() : null));
                hashMap.put("tax_and_fee", ibftTitleFragment.ibftResponse.getTaxAndFee());
                // Reads the shared static AppState at run time, so these values must already be
                // set when the action runs.
                hashMap.put("walletId", AppState.sessionId);
                hashMap.put("cnic", AppState.email);
                // Request code 24 picks the operation inside searchDefault; requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                MainViewModel.searchDefault(ibftTitleFragment.getViewModel(), 24, hashMap, ibftTitleFragment.requireActivity());
                return;
            // cases 15-17, default: library lambdas, kept in h_2LibraryBranches (left out)
        }
    }
}
