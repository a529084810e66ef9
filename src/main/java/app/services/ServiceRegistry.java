package app.services;

import android.annotation.SuppressLint;
import android.content.Context;

import analytics.AnalyticsTracker;

import api.ActiveCampaignService;
import api.ConfigService;
import api.ExplorerService;
import api.TerraService;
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
 * getOrCreate has run.
 */
public final class ServiceRegistry {
    @SuppressLint("StaticFieldLeak")
    private static ServiceRegistry instance;
    public static final Companion Companion = new Companion(null);
    private final Context context;

    private ExplorerService explorerService;
    private ConfigService configService;

    private ActiveCampaignService activeCampaignService;
    private TerraService terraService;
    /**
     * Built on first getDemoAppLoginService call rather than in initServices, so the other clients
     * never wait on it.
     */
    private final Lazy<UserApi> demoAppLoginService = LazyKt.lazy(new UserApiInitializer());

    // Creates the demo app login service on first access.
    private final class UserApiInitializer extends Lambda<UserApi> implements Function0<UserApi> {
        UserApiInitializer() {
            super(0);
        }

        @Override
        public final UserApi invoke() {
            return NetworkingFactory.INSTANCE.getNetworkingInstance(NetworkingFactory.ServiceType.DEMO_APP_LOGIN, context).create(UserApi.class);
        }
    }


    /**
     * Analytics is initialized before the clients are built, so it is ready even if client
     * creation fails.
     */
    private ServiceRegistry(Context context) {
        this.context = context;
        AnalyticsTracker.initialize(context);
        initServices();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Throws instead of returning null when getOrCreate has not yet run.
         */
        public final synchronized ServiceRegistry requireInstance() {
            ServiceRegistry serviceRegistry = ServiceRegistry.getInstanceOrNull();
            if (serviceRegistry != null) {
                return serviceRegistry;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }




        /**
         * Only the first caller's context is kept; later contexts are ignored while an instance
         * exists.
         */
        public final synchronized ServiceRegistry getOrCreate(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (ServiceRegistry.instance == null) {
                ServiceRegistry.instance = new ServiceRegistry(context, null);
            }
            return requireInstance();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Builds the four eagerly created clients; each assignment fails fast if the factory yields
     * null, leaving later fields unset.
     */
    public final void initServices() {
        NetworkingFactory factory = NetworkingFactory.INSTANCE;

        Object create = factory.getNetworkingInstance(NetworkingFactory.ServiceType.ACTIVE_CAMPAIGN, context).create(ActiveCampaignService.class);
        Intrinsics.checkNotNullExpressionValue(create, "getNetworkingInstance(Se\u2026paignService::class.java)");
        this.activeCampaignService = (ActiveCampaignService) create;

        Object create2 = factory.getNetworkingInstance(NetworkingFactory.ServiceType.TERRA, context).create(TerraService.class);
        Intrinsics.checkNotNullExpressionValue(create2, "getNetworkingInstance(Se\u2026TerraService::class.java)");
        this.terraService = (TerraService) create2;

        Object create3 = factory.getNetworkingInstance(NetworkingFactory.ServiceType.EXPLORER, context).create(ExplorerService.class);
        Intrinsics.checkNotNullExpressionValue(create3, "getNetworkingInstance(Se\u2026lorerService::class.java)");
        this.explorerService = (ExplorerService) create3;

        Object create4 = factory.getNetworkingInstance(NetworkingFactory.ServiceType.CONFIG, context).create(ConfigService.class);
        Intrinsics.checkNotNullExpressionValue(create4, "getNetworkingInstance(Se\u2026onfigService::class.java)");
        this.configService = (ConfigService) create4;
    }


    public static final ServiceRegistry getInstanceOrNull() {
        return instance;
    }

    /**
     * Bypasses the synchronized creation path; passing null makes requireInstance throw again.
     */
    public static final void setInstance(ServiceRegistry serviceRegistry) {
        instance = serviceRegistry;
    }

    public static final synchronized ServiceRegistry getInstance() {
        return Companion.requireInstance();
    }

    public final ConfigService getConfigService() {
        ConfigService service = configService;
        if (service != null) {
            return service;
        }
        // Only reachable if initServices threw before assigning this field.
        Intrinsics.throwUninitializedPropertyAccessException("configService");
        return null;
    }

    public final UserApi getDemoAppLoginService() {
        UserApi value = demoAppLoginService.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-demoAppLoginService>(...)");
        return value;
    }

    public final ExplorerService getExplorerService() {
        ExplorerService service = explorerService;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("explorerService");
        return null;
    }

    public final TerraService getTerraService() {
        TerraService service = terraService;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("terraService");
        return null;
    }

    /**
     * Checks only the Terra and Explorer clients; ActiveCampaign and Config are not considered.
     */
    public final boolean areServicesReady() {
        return (terraService == null || explorerService == null) ? false : true;
    }

    public static final Context getContext(ServiceRegistry serviceRegistry) {
        return serviceRegistry.context;
    }

    public /* synthetic */ ServiceRegistry(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }
}
