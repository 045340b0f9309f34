package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.y0_2;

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
import app.utils.ViewUtils;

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
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import df.l1_2;
import df.y_2;

import e2.p_2;

import h9.m8_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kf.u_2;

import le.n_2;

import profile.data.ProfileRepository;

import ve.i_2;

import app.cache.q_2;

import yf.a0_2;
import yf.b0_2;
import yf.s_2;
import yf.w_2;

/**
 * Application-level component. It holds the providers for the shared objects built in
 * ProviderSwitch.
 */
public final class ApplicationComponent extends BaseServiceComponent {
    public final ApplicationComponent self = this;
    public final ViewUtils appModule;
    public final e5.c contextHolder;
    public je.a_2<Gson> gsonProvider;
    public je.a_2<q_2> storageProvider;
    public je.a_2<u_2> okHttpClientProvider;
    public je.a_2<zf.a_2> gsonConverterProvider;
    public je.a_2<b0_2> retrofitProvider;
    public je.a_2<ApiServices> apiServicesProvider;
    public je.a_2<y_2> scopeProvider;
    public je.a_2<ContactsDatabase> contactsDatabaseProvider;

    public ApplicationComponent(ViewUtils appModule, e5.c contextHolder) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        // Ids are not in field order: retrofit is 3, api services 2, the client 4, the converter
        // 5, the scope 7 and the database 6. Each id must keep matching its case in
        // ProviderSwitch.get().
        this.gsonProvider = yd.a_2.a(new ProviderSwitch<>(this, 0));
        this.storageProvider = yd.a_2.a(new ProviderSwitch<>(this, 1));
        this.okHttpClientProvider = yd.a_2.a(new ProviderSwitch<>(this, 4));
        this.gsonConverterProvider = yd.a_2.a(new ProviderSwitch<>(this, 5));
        this.retrofitProvider = yd.a_2.a(new ProviderSwitch<>(this, 3));
        this.apiServicesProvider = yd.a_2.a(new ProviderSwitch<>(this, 2));
        this.scopeProvider = yd.a_2.a(new ProviderSwitch<>(this, 7));
        this.contactsDatabaseProvider = yd.a_2.a(new ProviderSwitch<>(this, 6));
    }

    @Override
    public final Set<Boolean> a() {
        return Collections.emptySet();
    }

    @Override
    public final ServiceComponentBuilder c() {
        return new ServiceComponentBuilder(this.self);
    }

    /**
     * Nothing is injected into the application; the body is empty on purpose.
     */
    @Override
    public final void injectMyApplication() {
    }

    /**
     * One provider class serves all application bindings, choosing by providerId. An unknown id
     * fails with AssertionError only when get() is called, not at construction.
     */
    public static final class ProviderSwitch<T> implements je.a_2<T> {
        public final ApplicationComponent component;
        public final int providerId;

        public ProviderSwitch(ApplicationComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            int index = 0;
            // Each id builds one of the singleton bindings; getClass() calls are null checks on the module
            switch (providerId) {
                case 0: {
                    component.appModule.getClass();
                    com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
                    // ClassTypeAdapter is registered for Class.class. The tree-adapter entry is
                    // always added; the other two entries are added only when their instanceof
                    // checks pass.
                    ClassTypeAdapter adapter = new ClassTypeAdapter();
                    if (adapter instanceof com.google.gson.e_2) {
                        gsonBuilder.d.put(Class.class, (com.google.gson.e_2) adapter);
                    }
                    cd.a_2 classToken = new cd.a_2<>(Class.class);
                    gsonBuilder.e.add(TreeTypeAdapter.d(classToken, adapter));
                    if ((Object) adapter instanceof TypeAdapter) {
                        gsonBuilder.e.add(TypeAdapters.a(new cd.a_2<>(Class.class), (TypeAdapter) (Object) adapter));
                    }
                    // This Gson is separate from the converter's Gson in case 5. That one sets
                    // only k and has no Class adapter, so changing one leaves the other as is.
                    gsonBuilder.j = true;
                    gsonBuilder.k = true;
                    return (T) gsonBuilder.a();
                }
                case 1: {
                    ViewUtils appModule = component.appModule;
                    Context context = component.contextHolder.a;
                    // A missing context fails here with the same message as every other context
                    // lookup in this file, before q_2.i is reached.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    appModule.getClass();
                    q_2 instance = q_2.i(context, null);
                    i_2.c(instance);
                    return (T) instance;
                }
                case 2: {
                    ViewUtils appModule = component.appModule;
                    b0_2 retrofit = component.retrofitProvider.get();
                    appModule.getClass();
                    i_2.f(retrofit, "retrofit");
                    // Only interfaces can be proxied, so any other type is rejected before the
                    // hierarchy walk.
                    if (!ApiServices.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // This is a breadth-first walk over ApiServices and all its superinterfaces.
                    // Any interface with type parameters aborts creation. The message names
                    // ApiServices too when the offending interface isn't ApiServices itself.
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
                        Collections.addAll(deque, current.getInterfaces());
                    }
                    if (retrofit.f) {
                        w_2 platform = w_2.c;
                        for (Method method : ApiServices.class.getDeclaredMethods()) {
                            // Static methods are never passed to retrofit.b. Default methods are
                            // skipped only when platform.a is true.
                            if ((platform.a && method.isDefault() ? 1 : 0) == 0
                                    && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    // Every call on the returned service goes through the a0_2 handler bound to
                    // this retrofit instance.
                    Object service = Proxy.newProxyInstance(ApiServices.class.getClassLoader(), new Class[]{ApiServices.class},
                            new a0_2(retrofit));
                    i_2.e(service, "retrofit.create(ApiServices::class.java)");
                    return (T) service;
                }
                case 3: {
                    ViewUtils appModule = component.appModule;
                    u_2 okHttpClient = component.okHttpClientProvider.get();
                    zf.a_2 gsonConverterFactory = component.gsonConverterProvider.get();
                    appModule.getClass();
                    i_2.f(okHttpClient, "okHttpClient");
                    i_2.f(gsonConverterFactory, "gsonConverterFactory");
                    w_2 platform = w_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    kf.q_2.a_2 urlBuilder = new kf.q_2.a_2();
                    urlBuilder.d(null, "https://gateway.example/api/");
                    kf.q_2 baseUrl = urlBuilder.a();
                    List<String> pathSegments = baseUrl.f;
                    // The base URL's last path segment must be empty, so the URL must end in "/".
                    // A path of /api/ splits into [api, ""] and passes; a path of /api splits into
                    // [api] and throws here.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    converterFactories.add(gsonConverterFactory);
                    Executor executor = platform.a();
                    // callAdapterFactories is always empty here, so the result is the
                    // executor-based factory alone, preceded by yf.e_2.a only when platform.a is
                    // true.
                    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                    yf.h_2 executorCallAdapterFactory = new yf.h_2(executor);
                    allCallAdapterFactories.addAll(platform.a
                            ? Arrays.asList(new yf.c.a_2[]{yf.e_2.a, executorCallAdapterFactory})
                            : Collections.singletonList(executorCallAdapterFactory));
                    // Converter order is yf.a_2 first, then the Gson converter, then s_2.a only
                    // when platform.a is true. The capacity is sized to that exact count, e.g. 1 +
                    // 1 + 1 = 3.
                    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                    allConverterFactories.add(new yf.a_2());
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(platform.a ? Collections.singletonList(s_2.a) : Collections.emptyList());
                    // Both lists are wrapped unmodifiable, so they can't be changed through the
                    // built instance.
                    return (T) new b0_2(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories),
                            Collections.unmodifiableList(allCallAdapterFactories));
                }
                case 4: {
                    component.appModule.getClass();
                    kf.f_2.a_2 pinnerBuilder = new kf.f_2.a_2();
                    String[] pins = {Keys.Companion.apiKey(49)};
                    // The loop bound of 1 must equal pins.length. A larger bound overruns the
                    // array; a smaller one drops pins.
                    while (index < 1) {
                        String pin = pins[index];
                        index++;
                        pinnerBuilder.a.add(new kf.f_2.c(pin));
                    }
                    kf.f_2 certificatePinner = new kf.f_2(n_2.C0(pinnerBuilder.a), null);
                    u_2.a_2 clientBuilder = new u_2.a_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    i_2.f(unit, "unit");
                    clientBuilder.v = lf.b_2.b(unit);
                    clientBuilder.u = lf.b_2.b(unit);
                    // The comparison reads the builder's current pinner, so it must run before the
                    // new pinner is stored below. clientBuilder.x is cleared only when the pinner
                    // actually changes.
                    if (!i_2.a(certificatePinner, clientBuilder.s)) {
                        clientBuilder.x = null;
                    }
                    clientBuilder.s = certificatePinner;
                    return (T) new u_2(clientBuilder);
                }
                case 5: {
                    component.appModule.getClass();
                    com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
                    gsonBuilder.k = true;
                    Gson gson = gsonBuilder.a();
                    return (T) new zf.a_2(gson);
                }
                case 6: {
                    ViewUtils appModule = component.appModule;
                    Application application = q3.a_2.a(component.contextHolder);
                    // The callback gets the database provider rather than the database, because
                    // the instance is still being built in this case. scopeProvider.get() is
                    // called first, so case 7 is built before the database.
                    ContactsDatabase.DatabaseCallback callback = new ContactsDatabase.DatabaseCallback(
                            component.contactsDatabaseProvider, component.scopeProvider.get());
                    appModule.getClass();
                    p_2.a_2 databaseBuilder = ViewUtils.createDatabaseBuilder(application, ContactsDatabase.class, "ContactsDB");
                    databaseBuilder.l = false;
                    databaseBuilder.m = true;
                    databaseBuilder.d.add(callback);
                    return (T) databaseBuilder.b();
                }
                case 7: {
                    component.appModule.getClass();
                    return (T) m8_2.c(new l1_2(null));
                }
                default:
                    // Reached only when an id has no matching case.
                    throw new AssertionError(providerId);
            }
        }
    }

    public static final class ViewModelComponentBuilder extends BaseViewModelComponent {
        public final ViewModelComponentBuilder self = this;
        public final ApplicationComponent component;
        public je.a_2<qd.a_2> cacheProvider;

        public ViewModelComponentBuilder(ApplicationComponent component) {
            this.component = component;
            // Each builder creates its own cache provider, so cache instances are not shared
            // between builders.
            this.cacheProvider = yd.a_2.a(new ViewModelCacheProvider<>());
        }

        @Override
        public final ComponentHolder a() {
            return new ComponentHolder(component, self);
        }

        @Override
        public final qd.a_2 b() {
            return cacheProvider.get();
        }

        /**
         * get() returns a new ud.e_2 on every call.
         */
        public static final class ViewModelCacheProvider<T> implements je.a_2<T> {
            @Override
            public final T get() {
                return (T) new ud.e_2();
            }
        }
    }

    /**
     * Maps ViewModel class names to their providers. Each provider id must match its case in
     * ViewModelProviderSwitch.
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
            this.contactsViewModelProvider = new ViewModelProviderSwitch<>(component, this, 0);
            this.homeViewModelProvider = new ViewModelProviderSwitch<>(component, this, 1);
            this.languagesViewModelProvider = new ViewModelProviderSwitch<>(component, this, 2);
            this.loginViewModelProvider = new ViewModelProviderSwitch<>(component, this, 3);
            this.mainViewModelProvider = new ViewModelProviderSwitch<>(component, this, 4);
            this.transactionViewModelProvider = new ViewModelProviderSwitch<>(component, this, 5);
        }

        /**
         * Builds a new ApiRepository on every call from apiServicesProvider and the held context.
         * It throws if no context is held.
         */
        public static ApiRepository createViewModelHelper(ViewModelFactoryBuilder factoryComponent) {
            ApiServices apiServices = factoryComponent.component.apiServicesProvider.get();
            Context context = factoryComponent.component.contextHolder.a;
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return new ApiRepository(apiServices, context);
        }

        @Override
        public final Map<String, je.a_2<y0_2>> a() {
            // Keys are fully qualified ViewModel class names. A renamed or moved ViewModel must
            // change its key here and in ActivityComponent.a(), or the two sets no longer match.
            b9.h_2 viewModelMap = new b9.h_2(0);
            viewModelMap.b("com.pelrevia.digitt.viewmodel.ContactsViewModel", contactsViewModelProvider);
            viewModelMap.b("com.pelrevia.digitt.viewmodel.HomeViewModel", homeViewModelProvider);
            viewModelMap.b("com.pelrevia.digitt.viewmodel.LanguagesViewModel", languagesViewModelProvider);
            viewModelMap.b("com.pelrevia.digitt.viewmodel.LoginViewModel", loginViewModelProvider);
            viewModelMap.b("com.pelrevia.digitt.viewmodel.MainViewModel", mainViewModelProvider);
            viewModelMap.b("com.pelrevia.digitt.viewmodel.TransactionViewModel", transactionViewModelProvider);
            return ((Map) viewModelMap.r).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) viewModelMap.r);
        }

        /**
         * Ids 0 to 5 follow the fields set in the ViewModelFactoryBuilder constructor and the
         * cases below.
         */
        public static final class ViewModelProviderSwitch<T> implements je.a_2<T> {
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
                // Every case builds a new ApiRepository. Only the database comes from a provider
                // shared across ViewModels.
                switch (providerId) {
                    case 0: { // ContactsViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = q3.a_2.a(component.contextHolder);
                        // factoryComponent.component is the component passed into this switch, so
                        // both paths reach the same providers.
                        ApplicationComponent parent = factoryComponent.component;
                        ViewUtils appModule = parent.appModule;
                        ContactsDatabase contactsDatabase = parent.contactsDatabaseProvider.get();
                        appModule.getClass();
                        i_2.f(contactsDatabase, "db");
                        ProfileRepository contactsDao = contactsDatabase.contactsDao();
                        // A null DAO fails here rather than later inside ContactsViewModel.
                        if (contactsDao == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        TaggedHolder contactsHolder = new TaggedHolder(contactsDao);
                        return (T) new ContactsViewModel(apiRepository, application, contactsHolder);
                    }
                    case 1: { // HomeViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = q3.a_2.a(component.contextHolder);
                        Context context = component.contextHolder.a;
                        if (context == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new HomeViewModel(apiRepository, application, context);
                    }
                    case 2: { // LanguagesViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = q3.a_2.a(component.contextHolder);
                        Context context = component.contextHolder.a;
                        if (context == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new LanguagesViewModel(apiRepository, application, context);
                    }
                    case 3: { // LoginViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = q3.a_2.a(component.contextHolder);
                        return (T) new LoginViewModel(apiRepository, application);
                    }
                    case 4: { // MainViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = q3.a_2.a(component.contextHolder);
                        Context context = component.contextHolder.a;
                        if (context == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return (T) new MainViewModel(apiRepository, application, context);
                    }
                    case 5: { // TransactionViewModel
                        ApiRepository apiRepository = ViewModelFactoryBuilder.createViewModelHelper(factoryComponent);
                        Application application = q3.a_2.a(component.contextHolder);
                        return (T) new TransactionViewModel(apiRepository, application);
                    }
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }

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
            // Every activity inject method sets both fields. An activity left out here keeps both
            // fields null.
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

        @Override
        public final ud.a_2.c a() {
            // These names must be exactly the keys registered in ViewModelFactoryBuilder.a().
            ArrayList list = new ArrayList<>(6);
            list.add("com.pelrevia.digitt.viewmodel.ContactsViewModel");
            list.add("com.pelrevia.digitt.viewmodel.HomeViewModel");
            list.add("com.pelrevia.digitt.viewmodel.LanguagesViewModel");
            list.add("com.pelrevia.digitt.viewmodel.LoginViewModel");
            list.add("com.pelrevia.digitt.viewmodel.MainViewModel");
            list.add("com.pelrevia.digitt.viewmodel.TransactionViewModel");
            // With six names the last branch always runs. The first two branches cover zero or one
            // name.
            Set set = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            LifecycleHolder lifecycleHolder = new LifecycleHolder(component, viewModelBuilder);
            return new ud.a_2.c(set, lifecycleHolder);
        }

        @Override
        public final ViewComponent n() {
            return new ViewComponent(component, viewModelBuilder, self);
        }
    }

    public static final class FragmentComponent extends BaseFragmentComponent {
        public final ApplicationComponent component;
        public final ActivityComponent activityComponent;

        public FragmentComponent(ApplicationComponent component, ActivityComponent activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public final ud.a_2.c a() {
            // Fragments get the same ViewModel key set as their activity. A new holder is built on
            // each call.
            return activityComponent.a();
        }

        @Override
        public final void injectLanguageFragment(LanguageFragment languageFragment) {
            languageFragment.gson = component.gsonProvider.get();
            languageFragment.cleverTap = component.storageProvider.get();
        }

        @Override
        public final void injectTransactionReceiptDialogFragment(TransactionReceiptDialogFragment transactionReceiptDialogFragment) {
            // This fragment receives only the storage instance, not Gson.
            transactionReceiptDialogFragment.model = component.storageProvider.get();
        }

        @Override
        public final void injectLoginBaseFragment(LoginBaseFragment loginBaseFragment) {
            loginBaseFragment.gson = component.gsonProvider.get();
            loginBaseFragment.cleverTap = component.storageProvider.get();
        }

        @Override
        public final void injectLanguageDialogFragment(LanguageDialogFragment languageDialogFragment) {
            languageDialogFragment.appPreferences = component.storageProvider.get();
        }

        @Override
        public final void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
            // This fragment receives only Gson.
            baseBottomSheetFragment.gson = component.gsonProvider.get();
        }

        @Override
        public final void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment) {
            personalInfoFragment.gson = component.gsonProvider.get();
            personalInfoFragment.cleverTap = component.storageProvider.get();
        }

        @Override
        public final void injectLoginPinFragment(LoginPinFragment loginPinFragment) {
            loginPinFragment.gson = component.gsonProvider.get();
            loginPinFragment.prefsHelper = component.storageProvider.get();
        }
    }

    public static final class LifecycleHolder implements td.a_2 {
        public final ApplicationComponent component;
        public final ViewModelComponentBuilder viewModelBuilder;

        public LifecycleHolder(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder) {
            this.component = component;
            this.viewModelBuilder = viewModelBuilder;
        }
    }

    public static final class ViewComponent {
        public final ApplicationComponent component;
        public final ActivityComponent activityComponent;

        public ViewComponent(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder, ActivityComponent activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }
    }

    public static final class ComponentHolder {
        public final ApplicationComponent component;
        public final ViewModelComponentBuilder viewModelBuilder;

        public ComponentHolder(ApplicationComponent component, ViewModelComponentBuilder viewModelBuilder) {
            this.component = component;
            this.viewModelBuilder = viewModelBuilder;
        }
    }

    public static final class ServiceComponentBuilder {
        public final ApplicationComponent component;

        public ServiceComponentBuilder(ApplicationComponent component) {
            this.component = component;
        }
    }
}
