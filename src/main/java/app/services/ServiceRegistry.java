/*
 * Keeps one registry per process that owns the network clients built from the factory.
 * Companion.init must run first: it creates the instance under the Companion's lock, and the
 * constructor starts the analytics tracker and then builds four clients eagerly in initServices,
 * while the login client is built lazily on first use. Later callers reach the same instance
 * through getInstance, which throws if init has not run, and each eager client getter likewise
 * throws while its field is null.
 */
package app.services;

import android.annotation.SuppressLint;
import android.content.Context;

import app.util.AnalyticsTracker;

import api.ActiveCampaignService;
import app.api.Api;
import app.api.MijnVelsazoApi;
import app.api.SettingsApi;
import app.api.UserApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import networking.NetworkingFactory;

/**
 * Process-wide holder for the network service clients; at most one instance exists once
 * init has run.
 */
public final class ServiceRegistry {
    /**
     * Holds the registry, and with it the Context given to init, for as long as the field stays
     * set.
     */
    @SuppressLint("StaticFieldLeak")
    private static ServiceRegistry instance;
    public static final Companion Companion = new Companion(null);
    private final Context context;

    private Api explorerService;
    private SettingsApi configService;

    private ActiveCampaignService activeCampaignService;
    private MijnVelsazoApi terraService;
    /**
     * Kotlin lazy with no mode argument synchronizes, so the client is built once even under
     * concurrent first calls.
     */
    private final Lazy<UserApi> demoAppLoginService = LazyKt.lazy(new UserApiInitializer());

    // Creates the demo app login service on first access.
    private final class UserApiInitializer extends Lambda<UserApi> implements Function0<UserApi> {
        UserApiInitializer() {
            super(0);
        }

        @Override
        public final UserApi invoke() {
            // Reads the outer registry's context, which is why this is an inner class rather than
            // a static one.
            return NetworkingFactory.INSTANCE.getNetworkingInstance(NetworkingFactory.ServiceType.DEMO_APP_LOGIN, context).create(UserApi.class);
        }
    }


    private ServiceRegistry(Context context) {
        this.context = context;
        // Analytics is initialized before the clients are built, and both use the context passed
        // here.
        AnalyticsTracker.initialize(context);
        initServices();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Throws instead of returning null when init has not yet run.
         */
        public final synchronized ServiceRegistry getInstance() {
            // This method and init are both synchronized on the Companion object, so a caller here
            // cannot observe a half-finished init.
            ServiceRegistry serviceRegistry = ServiceRegistry.getInstanceOrNull();
            if (serviceRegistry != null) {
                return serviceRegistry;
            }
            // This call always throws UninitializedPropertyAccessException, so the null return is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }




        public final synchronized ServiceRegistry init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Later calls return the existing instance and ignore the new context.
            if (ServiceRegistry.instance == null) {
                ServiceRegistry.instance = new ServiceRegistry(context, null);
            }
            return getInstance();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each client comes from the factory's instance for its service type and this registry's
     * context; calling this again replaces all four with new ones.
     */
    public final void initServices() {
        NetworkingFactory factory = NetworkingFactory.INSTANCE;

        Object create = factory.getNetworkingInstance(NetworkingFactory.ServiceType.ACTIVE_CAMPAIGN, context).create(ActiveCampaignService.class);
        Intrinsics.checkNotNullExpressionValue(create, "getNetworkingInstance(Se\u2026paignService::class.java)");
        this.activeCampaignService = (ActiveCampaignService) create;

        Object create2 = factory.getNetworkingInstance(NetworkingFactory.ServiceType.TERRA, context).create(MijnVelsazoApi.class);
        Intrinsics.checkNotNullExpressionValue(create2, "getNetworkingInstance(Se\u2026TerraService::class.java)");
        this.terraService = (MijnVelsazoApi) create2;

        Object create3 = factory.getNetworkingInstance(NetworkingFactory.ServiceType.EXPLORER, context).create(Api.class);
        Intrinsics.checkNotNullExpressionValue(create3, "getNetworkingInstance(Se\u2026lorerService::class.java)");
        this.explorerService = (Api) create3;

        Object create4 = factory.getNetworkingInstance(NetworkingFactory.ServiceType.CONFIG, context).create(SettingsApi.class);
        Intrinsics.checkNotNullExpressionValue(create4, "getNetworkingInstance(Se\u2026onfigService::class.java)");
        this.configService = (SettingsApi) create4;
    }


    /**
     * Unlike getInstance, returns null before init instead of throwing.
     */
    public static final ServiceRegistry getInstanceOrNull() {
        return instance;
    }

    /**
     * Bypasses the synchronized creation path; passing null makes getInstance throw again.
     */
    public static final void setInstance(ServiceRegistry serviceRegistry) {
        instance = serviceRegistry;
    }

    public static final synchronized ServiceRegistry getInstance() {
        return Companion.getInstance();
    }

    /**
     * The field is set in the constructor through initServices, so a registry obtained from init
     * does not throw here.
     */
    public final SettingsApi getConfigService() {
        SettingsApi service = configService;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configService");
        return null;
    }

    public final UserApi getDemoAppLoginService() {
        UserApi value = demoAppLoginService.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-demoAppLoginService>(...)");
        return value;
    }

    public final Api getExplorerService() {
        Api service = explorerService;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("explorerService");
        return null;
    }

    public final MijnVelsazoApi getTerraService() {
        MijnVelsazoApi service = terraService;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("terraService");
        return null;
    }

    /**
     * The support calls are served by the Terra client.
     */
    public final MijnVelsazoApi getSupportService() {
        return getTerraService();
    }

    /**
     * Checks only the terra and explorer clients; the other two eager clients are not considered.
     */
    public final boolean areServicesReady() {
        return (terraService == null || explorerService == null) ? false : true;
    }

    public static final Context getContext(ServiceRegistry serviceRegistry) {
        return serviceRegistry.context;
    }

    /**
     * Used by init; the marker argument is ignored and the call forwards to the private
     * constructor.
     */
    public /* synthetic */ ServiceRegistry(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }
}
