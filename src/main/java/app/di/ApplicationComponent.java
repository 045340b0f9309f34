/*
 * Builds and wires the app's dependency graph by hand: one ApplicationComponent per application
 * holds eight lazily built singletons. Each singleton is a DoubleCheck around a ProviderSwitch
 * whose integer id picks how the object is made. Builders chain the scopes downward, from
 * ServiceComponentBuilder to the retained ViewModelComponentBuilder, then ComponentHolder to
 * ActivityComponent, then ViewComponent to FragmentComponent, and every level keeps a reference
 * back to the root so all of them read the same singleton fields. Activities and fragments receive
 * the shared Gson and CleverTapAPI objects through inject methods. View models come from
 * LifecycleHolder and ViewModelFactoryBuilder, which construct a new instance, with a new
 * ApiRepository, on each request. ApiServices needs Retrofit, which needs the pinned OkHttpClient
 * and the Gson converter factory, so the first view model request builds that whole chain.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.api.ApiServices;
import app.base.BaseBottomSheetFragment;
import app.language.ui.LanguageDialogFragment;
import app.language.ui.LanguageFragment;
import app.login.LoginBaseFragment;
import app.login2.LoginPinFragment;
import app.otp.PersonalInfoFragment;
import app.repository.ApiRepository;
import app.repository.TaggedHolder;
import app.transaction.ui.TransactionReceiptDialogFragment;
import app.ui.BaseActivity;

import com.pelrevia.digitt.data.local.db.ContactsDatabase;
import com.pelrevia.digitt.utils.Keys;
import com.pelrevia.digitt.view.activity.AddCashActivity;
import com.pelrevia.digitt.view.activity.IntroActivity;
import com.pelrevia.digitt.view.activity.MainActivity;
import com.pelrevia.digitt.view.activity.MyCardActivity;
import com.pelrevia.digitt.view.activity.OnBoardingActivity;
import com.pelrevia.digitt.view.activity.SecondaryActivity;
import com.pelrevia.digitt.view.activity.SendMoneyActivity;
import com.pelrevia.digitt.view.activity.StartingActivity;
import com.pelrevia.digitt.view.activity.TopUpActivity;
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity;
import com.pelrevia.digitt.view.activity.UtilityBillActivity;
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity;
import com.pelrevia.digitt.view.adapter.ClassTypeAdapter;
import com.pelrevia.digitt.viewmodel.ContactsViewModel;
import com.pelrevia.digitt.viewmodel.HomeViewModel;
import com.pelrevia.digitt.viewmodel.LanguagesViewModel;
import com.pelrevia.digitt.viewmodel.LoginViewModel;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.pelrevia.digitt.viewmodel.TransactionViewModel;
import com.google.gson.Gson;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import kotlin.collections.CollectionsKt;

import profile.data.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component; the child builders and components hold this instance itself, so a provider field
 * resolved once here is reused by every activity, fragment and view model for the life of the
 * application.
 */
public final class ApplicationComponent extends BaseServiceComponent {
    public final ApplicationComponent self = this;
    public final AppModule appModule;
    public final ApplicationContextModule contextHolder;
    /**
     * Each provider field holds a DoubleCheck wrapper: the first get() runs the matching
     * ProviderSwitch case and stores the result, and later calls return that same object.
     */
    public Provider<Gson> gsonProvider;
    /**
     * Filled by case 1, so get() yields the CleverTapAPI default instance, which activities and
     * fragments store in several differently named fields.
     */
    public Provider<CleverTapAPI> storageProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<GsonConverterFactory> gsonConverterProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<ApiServices> apiServicesProvider;
    public Provider<CoroutineScope> scopeProvider;
    public Provider<ContactsDatabase> contactsDatabaseProvider;

    /**
     * Construction only wraps providers and builds nothing. A ProviderSwitch reads the component's
     * other fields when get() runs, and by then the constructor has set all of them, so the
     * assignment order below carries no dependency order. The ids don't follow field order
     * (OkHttpClient is 4, Retrofit is 3, ApiServices is 2), so the id, not the position, chooses
     * the switch case.
     */
    public ApplicationComponent(AppModule appModule, ApplicationContextModule contextHolder) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        this.gsonProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 0));
        this.storageProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 1));
        this.okHttpClientProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 4));
        this.gsonConverterProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 5));
        this.retrofitProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 3));
        this.apiServicesProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 2));
        this.scopeProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 7));
        // Case 6 passes this very field to the database callback; that read happens inside get(),
        // after the constructor has finished, so it is never null there.
        this.contactsDatabaseProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 6));
    }

    /**
     * An empty set means this component contributes no value for the getContext fix flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Starts an activity-retained scope; each call yields a new builder, and every retained
     * component it builds shares this root.
     */
    @Override
    public final ServiceComponentBuilder retainedComponentBuilder() {
        return new ServiceComponentBuilder(this.self);
    }

    @Override
    public final void injectMyApplication() {
    }

    /**
     * One class serves all eight root bindings: get() builds a new object on every call, and only
     * the DoubleCheck wrapping set in the constructor turns that into a single shared instance.
     */
    public static final class ProviderSwitch<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final int providerId;

        public ProviderSwitch(ApplicationComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            // Used only as the loop counter over the pin array in case 4.
            int index = 0;
            // Each id builds one of the singleton bindings; getClass() calls are null checks on the module
            switch (providerId) {
                // Gson handed to every activity and fragment through the inject methods below.
                case 0: {
                    component.appModule.getClass();
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // ClassTypeAdapter is registered for Class.class (as serializer and
                    // deserializer).
                    ClassTypeAdapter adapter = new ClassTypeAdapter();
                    gsonBuilder.registerTypeAdapter(Class.class, adapter);
                    // This Gson is separate from the converter's Gson in case 5. That one is
                    // only lenient and has no Class adapter, so changing one leaves the other as is.
                    gsonBuilder.serializeNulls();
                    // Lenient parsing accepts JSON that strict mode would reject, such as unquoted
                    // names or single-quoted strings.
                    gsonBuilder.setLenient();
                    return (T) gsonBuilder.create();
                }
                // Default CleverTapAPI instance, created from the application context supplied by
                // the context module.
                case 1: {
                    AppModule appModule = component.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    // A missing context fails here with the same message as every other context
                    // lookup in this file, before getDefaultInstance is reached.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    appModule.getClass();
                    CleverTapAPI instance = CleverTapAPI.getDefaultInstance(context, null);
                    // Throws NullPointerException if the SDK returns null, so this binding never
                    // holds null and injected fields never receive null.
                    Intrinsics.checkNotNull(instance);
                    return (T) instance;
                }
                // Repeats Retrofit's interface checks before create(). ApiServices must be an
                // interface, and it and every super-interface, visited breadth-first through the
                // deque, must declare no type parameters. For example, if ApiServices extended a
                // Base<T>, the first pass would queue Base. The second pass would then find one
                // type parameter and throw "Type parameters are unsupported on Base which is an
                // interface of" followed by the ApiServices name.
                case 2: {
                    AppModule appModule = component.appModule;
                    // Getting Retrofit first runs case 3, which in turn builds the pinned client
                    // and the converter factory on first use.
                    Retrofit retrofit = component.retrofitProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // A class, rather than an interface, fails here before any proxy is made.
                    if (!ApiServices.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(ApiServices.class);
                    while (!deque.isEmpty()) {
                        Class current = (Class) deque.removeFirst();
                        if (current.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(current.getName());
                            if (current != ApiServices.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiServices.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        // Queues the direct super-interfaces of the type just checked; the loop
                        // stops once every queued interface has been taken off and none added
                        // more.
                        Collections.addAll(deque, current.getInterfaces());
                    }
                    // Every call on the returned service goes through Retrofit's proxy bound to
                    // this retrofit instance.
                    Object service = retrofit.create(ApiServices.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiServices::class.java)");
                    return (T) service;
                }
                // Retrofit bound to the pinned client from case 4 and the Gson converter from case
                // 5.
                case 3: {
                    AppModule appModule = component.appModule;
                    OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                    GsonConverterFactory gsonConverterFactory = component.gsonConverterProvider.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");
                    // HttpUrl.get throws IllegalArgumentException if the string isn't a
                    // well-formed http or https URL.
                    HttpUrl baseUrl = HttpUrl.get("https://gateway.example/api/");
                    List<String> pathSegments = baseUrl.pathSegments();
                    // A URL whose path ends in a slash has an empty last segment. A path of /api/
                    // splits into "api" and "", which passes, while /api splits into "api" alone
                    // and throws. Retrofit resolves relative endpoint paths against this base, so
                    // a base without the trailing slash would have its last segment replaced.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    // Retrofit adds its built-in converters before the Gson converter and the
                    // default (executor-based) call adapter itself.
                    return (T) new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
                            .addConverterFactory(gsonConverterFactory).build();
                }
                // OkHttpClient pinned to the API host with the single pin taken from Keys.
                case 4: {
                    component.appModule.getClass();
                    CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
                    // The array holds one pin and the loop below stops at index 1; a second pin
                    // would need both the array and the loop bound raised.
                    String[] pins = {Keys.apiKey(49)};
                    while (index < 1) {
                        String pin = pins[index];
                        index++;
                        // The pin's host pattern was lost in the decompile; the base URL's host
                        // stands for it.
                        pinnerBuilder.add("gateway.example", pin);
                    }
                    CertificatePinner certificatePinner = pinnerBuilder.build();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // The two timeout values were lost in the decompile (only the unit is left).
                    clientBuilder.readTimeout(60, unit);
                    clientBuilder.connectTimeout(60, unit);
                    // With pinning set, a TLS connection to the pinned host whose certificate
                    // chain matches none of its pins fails before any request is sent.
                    clientBuilder.certificatePinner(certificatePinner);
                    return (T) clientBuilder.build();
                }
                // Converter Gson used by Retrofit for request and response bodies; without
                // serializeNulls it leaves null fields out of the JSON it writes.
                case 5: {
                    component.appModule.getClass();
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    Gson gson = gsonBuilder.create();
                    return (T) GsonConverterFactory.create(gson);
                }
                // Room database for contacts, stored in the file named below.
                case 6: {
                    AppModule appModule = component.appModule;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder);
                    // Getting the scope here builds case 7 first. The callback gets the database
                    // provider rather than a database, because this case is the one producing it;
                    // calling contactsDatabaseProvider.get() at this point would re-enter this
                    // same case during its own construction.
                    ContactsDatabase.DatabaseCallback callback = new ContactsDatabase.DatabaseCallback(
                            component.contactsDatabaseProvider, component.scopeProvider.get());
                    appModule.getClass();
                    // The file name identifies the database on disk; a different name would open a
                    // new, empty database instead of the existing one.
                    RoomDatabase.Builder<ContactsDatabase> databaseBuilder = Room.databaseBuilder(application, ContactsDatabase.class, "ContactsDB");
                    // When the schema version changes and no migration covers it, Room drops and
                    // recreates the tables, so stored contacts are lost instead of the open
                    // failing.
                    databaseBuilder.fallbackToDestructiveMigration();
                    databaseBuilder.addCallback(callback);
                    return (T) databaseBuilder.build();
                }
                // The supervisor job keeps one failing child coroutine from cancelling the others
                // or the scope; no dispatcher is given, so coroutines launched without one run on
                // Dispatchers.Default.
                case 7: {
                    component.appModule.getClass();
                    return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
                }
                // Only ids 0 to 7 are created in the constructor; any other id throws with the id
                // as the message.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Retained level built by ServiceComponentBuilder; it passes itself to each activity builder
     * and owns one lifecycle object.
     */
    public static final class ViewModelComponentBuilder extends BaseViewModelComponent {
        public final ViewModelComponentBuilder self = this;
        public final ApplicationComponent component;
        public Provider<ActivityRetainedLifecycle> cacheProvider;

        public ViewModelComponentBuilder(ApplicationComponent component) {
            this.component = component;
            // ViewModelCacheProvider makes a new lifecycle on each get(), but the DoubleCheck
            // wrapper leaves one RetainedLifecycleImpl per ViewModelComponentBuilder, shared by
            // every caller of getActivityRetainedLifecycle.
            this.cacheProvider = DoubleCheck.provider(new ViewModelCacheProvider<>());
        }

        /**
         * Each call makes a new activity builder tied to this retained component and to the root.
         */
        @Override
        public final ComponentHolder activityComponentBuilder() {
            return new ComponentHolder(component, self);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return cacheProvider.get();
        }

        /**
         * get() returns a new RetainedLifecycleImpl on every call.
         */
        public static final class ViewModelCacheProvider<T> implements Provider<T> {
            @Override
            public final T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    /**
     * Per-view-model level made by LifecycleHolder.build(); its six providers are not wrapped in
     * DoubleCheck, so every get() constructs a fresh view model.
     */
    public static final class ViewModelFactoryBuilder extends BaseViewModelFactoryComponent {
        public final ApplicationComponent component;
        public ViewModelProviderSwitch contactsViewModelProvider;
        public ViewModelProviderSwitch homeViewModelProvider;
        public ViewModelProviderSwitch languagesViewModelProvider;
        public ViewModelProviderSwitch loginViewModelProvider;
        public ViewModelProviderSwitch mainViewModelProvider;
        public ViewModelProviderSwitch transactionViewModelProvider;

        public ViewModelFactoryBuilder(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder) {
            this.component = component;
            // Ids 0 to 5 select the view model in the switch below, in the same order as the map
            // entries.
            this.contactsViewModelProvider = new ViewModelProviderSwitch<>(component, this, 0);
            this.homeViewModelProvider = new ViewModelProviderSwitch<>(component, this, 1);
            this.languagesViewModelProvider = new ViewModelProviderSwitch<>(component, this, 2);
            this.loginViewModelProvider = new ViewModelProviderSwitch<>(component, this, 3);
            this.mainViewModelProvider = new ViewModelProviderSwitch<>(component, this, 4);
            this.transactionViewModelProvider = new ViewModelProviderSwitch<>(component, this, 5);
        }

        /**
         * Makes a new ApiRepository on every call around the singleton ApiServices and the
         * application context, so each view model gets its own repository. The first call also
         * builds the ApiServices, Retrofit, OkHttpClient and converter chain. A null context
         * throws before the repository is made.
         */
        public static ApiRepository createViewModelHelper(ViewModelFactoryBuilder factoryComponent) {
            ApiServices apiServices = factoryComponent.component.apiServicesProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(factoryComponent.component.contextHolder);
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return new ApiRepository(apiServices, context);
        }

        /**
         * Keys are fully qualified class names and must equal the view model class names exactly,
         * or the class lookup finds no provider for that view model.
         */
        @Override
        public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Sized for the six entries put below.
            MapBuilder<String, Provider<ViewModel>> viewModelMap = MapBuilder.newMapBuilder(6);
            viewModelMap.put("com.pelrevia.digitt.viewmodel.ContactsViewModel", contactsViewModelProvider);
            viewModelMap.put("com.pelrevia.digitt.viewmodel.HomeViewModel", homeViewModelProvider);
            viewModelMap.put("com.pelrevia.digitt.viewmodel.LanguagesViewModel", languagesViewModelProvider);
            viewModelMap.put("com.pelrevia.digitt.viewmodel.LoginViewModel", loginViewModelProvider);
            viewModelMap.put("com.pelrevia.digitt.viewmodel.MainViewModel", mainViewModelProvider);
            viewModelMap.put("com.pelrevia.digitt.viewmodel.TransactionViewModel", transactionViewModelProvider);
            Map<String, Provider<ViewModel>> built = viewModelMap.build();
            // Hilt looks the map up by class; LazyClassKeyMap resolves the name keys.
            return LazyClassKeyMap.of(built.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(built));
        }

        /**
         * Builds one of the six view models by id; like ProviderSwitch it creates a new object per
         * call, with nothing cached here.
         */
        public static final class ViewModelProviderSwitch<T> implements Provider<T> {
            public final ApplicationComponent component;
            public final ViewModelFactoryBuilder factoryComponent;
            public final int providerId;

            public ViewModelProviderSwitch(ApplicationComponent component, ViewModelFactoryBuilder factoryComponent, int providerId) {
                this.component = component;
                this.factoryComponent = factoryComponent;
                this.providerId = providerId;
            }

            @Override
            public final T get() {
                switch (providerId) {
                    // The contacts view model also needs the contacts DAO. Here component and
                    // factoryComponent.component are the same root, and the database comes from
                    // its singleton provider, so the first request also builds the coroutine scope
                    // and the database (cases 7 and 6).
                    case 0: { // ContactsViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder);
                        ApplicationComponent parent = factoryComponent.component;
                        AppModule appModule = parent.appModule;
                        ContactsDatabase contactsDatabase = parent.contactsDatabaseProvider.get();
                        appModule.getClass();
                        Intrinsics.checkNotNullParameter(contactsDatabase, "db");
                        ProfileRepository contactsDao = contactsDatabase.contactsDao();
                        // A null DAO from the database throws here, with the same message used for
                        // null contexts.
                        if (contactsDao == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        // The DAO is wrapped in a new TaggedHolder for each view model instance.
                        TaggedHolder contactsHolder = new TaggedHolder(contactsDao);
                        return (T) new ContactsViewModel(apiRepository, application, contactsHolder);
                    }
                    // Home, Languages and Main view models receive the Application and the Context
                    // separately, both from the same context module.
                    case 1: { // HomeViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder);
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        if (context == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new HomeViewModel(apiRepository, application, context);
                    }
                    case 2: { // LanguagesViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder);
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        if (context == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new LanguagesViewModel(apiRepository, application, context);
                    }
                    // Login and Transaction view models take only the repository and the
                    // Application, so the only context null check is the one inside
                    // createViewModelHelper.
                    case 3: { // LoginViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder);
                        return (T) new LoginViewModel(apiRepository, application);
                    }
                    case 4: { // MainViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder);
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        if (context == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new MainViewModel(apiRepository, application, context);
                    }
                    case 5: { // TransactionViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder);
                        return (T) new TransactionViewModel(apiRepository, application);
                    }
                    // Only ids 0 to 5 are created; any other id throws with the id as the message.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * One per activity, built by ComponentHolder. Each inject method copies the root's Gson and
     * CleverTapAPI singletons into the activity's public fields, so every activity shares the same
     * two objects.
     */
    public static final class ActivityComponent extends BaseActivityComponent {
        public final ActivityComponent self = this;
        public final ApplicationComponent component;
        public final ViewModelComponentBuilder viewModelBuilder;

        public ActivityComponent(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder) {
            this.component = component;
            this.viewModelBuilder = viewModelBuilder;
        }

        @Override
        public final void injectMainActivity(MainActivity mainActivity) {
            mainActivity.gson = component.gsonProvider.get();
            mainActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectBase(BaseActivity baseActivity) {
            baseActivity.gson = component.gsonProvider.get();
            baseActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void onIntroReady(IntroActivity introActivity) {
            introActivity.gson = component.gsonProvider.get();
            introActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectOnBoarding(OnBoardingActivity onBoardingActivity) {
            onBoardingActivity.gson = component.gsonProvider.get();
            onBoardingActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectSecondary(SecondaryActivity secondaryActivity) {
            secondaryActivity.gson = component.gsonProvider.get();
            secondaryActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectStartingActivity(StartingActivity startingActivity) {
            startingActivity.gson = component.gsonProvider.get();
            startingActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void onSendMoneyReady(SendMoneyActivity sendMoneyActivity) {
            sendMoneyActivity.gson = component.gsonProvider.get();
            sendMoneyActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectTopUpActivity(TopUpActivity topUpActivity) {
            topUpActivity.gson = component.gsonProvider.get();
            topUpActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectTransactionSuccessActivity(TransactionSuccessActivity transactionSuccessActivity) {
            transactionSuccessActivity.gson = component.gsonProvider.get();
            transactionSuccessActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectUtilityBillActivity(UtilityBillActivity utilityBillActivity) {
            utilityBillActivity.gson = component.gsonProvider.get();
            utilityBillActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectWalletRegistrationActivity(WalletRegistrationActivity walletRegistrationActivity) {
            walletRegistrationActivity.gson = component.gsonProvider.get();
            walletRegistrationActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectAddCash(AddCashActivity addCashActivity) {
            addCashActivity.gson = component.gsonProvider.get();
            addCashActivity.cleverTapInstance = component.storageProvider.get();
        }

        @Override
        public final void injectMyCard(MyCardActivity myCardActivity) {
            myCardActivity.gson = component.gsonProvider.get();
            myCardActivity.cleverTapInstance = component.storageProvider.get();
        }

        /**
         * Tells Hilt which view model classes it may build. The six names become a set, then a map
         * of name to TRUE keyed lazily by class, paired with a new LifecycleHolder that builds a
         * factory component per view model. With six names the HashSet branch is taken; the empty
         * and singleton branches apply only to lists of zero or one name.
         */
        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            ArrayList list = new ArrayList<>(6);
            list.add("com.pelrevia.digitt.viewmodel.ContactsViewModel");
            list.add("com.pelrevia.digitt.viewmodel.HomeViewModel");
            list.add("com.pelrevia.digitt.viewmodel.LanguagesViewModel");
            list.add("com.pelrevia.digitt.viewmodel.LoginViewModel");
            list.add("com.pelrevia.digitt.viewmodel.MainViewModel");
            list.add("com.pelrevia.digitt.viewmodel.TransactionViewModel");
            Set set = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            LifecycleHolder lifecycleHolder = new LifecycleHolder(component, viewModelBuilder);
            Map<String, Boolean> keys = new HashMap<>();
            for (Object key : set) {
                keys.put((String) key, Boolean.TRUE);
            }
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), lifecycleHolder);
        }

        /**
         * Returns a new fragment builder on each call, tied to this activity component.
         */
        @Override
        public final ViewComponent fragmentComponentBuilder() {
            return new ViewComponent(component, viewModelBuilder, self);
        }
    }

    /**
     * One per fragment, built through ViewComponent; it reads singletons from the root and view
     * model keys from its host activity component.
     */
    public static final class FragmentComponent extends BaseFragmentComponent {
        public final ApplicationComponent component;
        public final ActivityComponent activityComponent;

        public FragmentComponent(ApplicationComponent component, ActivityComponent activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so a fragment sees the same six view model names; each
            // call still creates a new factory and LifecycleHolder.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public final void inject(LanguageFragment languageFragment) {
            languageFragment.gson = component.gsonProvider.get();
            languageFragment.cleverTapDefaultInstance = component.storageProvider.get();
        }

        @Override
        public final void injectTransactionReceiptDialogFragment(TransactionReceiptDialogFragment transactionReceiptDialogFragment) {
            // This field, named model, receives the CleverTapAPI instance from case 1.
            transactionReceiptDialogFragment.model = component.storageProvider.get();
        }

        @Override
        public final void injectLoginBaseFragment(LoginBaseFragment loginBaseFragment) {
            loginBaseFragment.gson = component.gsonProvider.get();
            loginBaseFragment.cleverTapDefaultInstance = component.storageProvider.get();
        }

        @Override
        public final void inject(LanguageDialogFragment languageDialogFragment) {
            // The appPreferences field also receives the CleverTapAPI instance from case 1.
            languageDialogFragment.appPreferences = component.storageProvider.get();
        }

        @Override
        public final void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
            // Only Gson is injected for bottom sheet fragments.
            baseBottomSheetFragment.gson = component.gsonProvider.get();
        }

        @Override
        public final void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment) {
            personalInfoFragment.gson = component.gsonProvider.get();
            personalInfoFragment.cleverTapDefaultInstance = component.storageProvider.get();
        }

        @Override
        public final void injectFragment(LoginPinFragment loginPinFragment) {
            loginPinFragment.gson = component.gsonProvider.get();
            loginPinFragment.cleverTapDefaultInstance = component.storageProvider.get();
        }
    }

    /**
     * The saved-state handle and view model lifecycle passed in are not kept; those methods only
     * return this so calls can chain before build(), which makes a new ViewModelFactoryBuilder
     * each time.
     */
    public static final class LifecycleHolder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public final ApplicationComponent component;
        public final ViewModelComponentBuilder viewModelBuilder;

        public LifecycleHolder(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder) {
            this.component = component;
            this.viewModelBuilder = viewModelBuilder;
        }

        @Override
        public final LifecycleHolder savedStateHandle(SavedStateHandle savedStateHandle) {
            return this;
        }

        @Override
        public final LifecycleHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public final ViewModelFactoryBuilder build() {
            return new ViewModelFactoryBuilder(component, viewModelBuilder);
        }
    }

    /**
     * fragment() keeps nothing and returns this for chaining; build() creates a FragmentComponent
     * tied to the host activity component.
     */
    public static final class ViewComponent implements FragmentComponentBuilder {
        public final ApplicationComponent component;
        public final ActivityComponent activityComponent;

        public ViewComponent(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder, ActivityComponent activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public final ViewComponent fragment(Fragment fragment) {
            return this;
        }

        @Override
        public final FragmentComponent build() {
            return new FragmentComponent(component, activityComponent);
        }
    }

    /**
     * activity() keeps nothing and returns this; build() makes a new ActivityComponent sharing the
     * root and the retained component passed in.
     */
    public static final class ComponentHolder implements ActivityComponentBuilder {
        public final ApplicationComponent component;
        public final ViewModelComponentBuilder viewModelBuilder;

        public ComponentHolder(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder) {
            this.component = component;
            this.viewModelBuilder = viewModelBuilder;
        }

        @Override
        public final ComponentHolder activity(Activity activity) {
            return this;
        }

        @Override
        public final ActivityComponent build() {
            return new ActivityComponent(component, viewModelBuilder);
        }
    }

    /**
     * The saved-state holder is not kept; build() creates a new retained ViewModelComponentBuilder
     * over the root.
     */
    public static final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent component;

        public ServiceComponentBuilder(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public final ServiceComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            return this;
        }

        @Override
        public final ViewModelComponentBuilder build() {
            return new ViewModelComponentBuilder(component);
        }
    }
}
