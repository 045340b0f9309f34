package app.di;

import app.base.BaseBottomSheetFragment;

/**
 * Fragment-component contract: sets the injected fields of a BaseBottomSheetFragment (the fragment calls it from
 * onAttach through FragmentComponentManager(this).generatedComponent()).
 */
public interface BaseBottomSheetFragmentInjector {
    void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
