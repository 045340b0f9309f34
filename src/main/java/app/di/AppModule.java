package app.di;

/**
 * The application module whose provide methods ApplicationComponent.ProviderSwitch holds inline
 * (Gson, CleverTap, OkHttp, the Gson converter, Retrofit, ApiServices, the database and the
 * application scope). The component only null-checks it.
 */
public final class AppModule {
}
