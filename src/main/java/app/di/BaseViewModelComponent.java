package app.di;

/**
 * Collects the interfaces the ViewModel-scoped component must implement.
 */
public abstract class BaseViewModelComponent implements rd.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c.c_2, xd.a_2 {
}
