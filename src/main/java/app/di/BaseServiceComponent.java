package app.di;

/**
 * Collects the interfaces the application-level component must implement.
 */
public abstract class BaseServiceComponent implements MyApplication_GeneratedInjector, sd.a_2.a_3,
        dagger.hilt.android.internal.managers.c.a_2, xd.a_2 {
}
