/*
 * Supplies RateAppViewModel instances. get() asks each of six providers for a value and passes
 * them to newInstance, which calls the constructor in this order: repository, feature flags, user
 * repository, current user manager, view event manager, error mapper. create() and the constructor
 * take their providers in that same order, while the fields are declared alphabetically.
 * RateAppViewModel_HiltModules binds the resulting type into the view-model map under its class
 * name.
 */
package ir.bratera.bratera.rateapp;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.user.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppViewModel_Factory implements Factory<RateAppViewModel> {
    /**
     * Each provider is queried on every get(), so dependencies are fetched anew for each view
     * model unless their own bindings are scoped.
     */
    private final Provider<CurrentUserManager> currentUserManagerProvider;
    private final Provider<FeatureFlagHelper> featureFlagHelperProvider;
    private final Provider<RateAppRepository> rateAppRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ViewErrorMapper> viewErrorMapperProvider;
    private final Provider<ViewEventManager> viewEventManagerProvider;

    /**
     * Parameter order must match create() and newInstance. All six types differ, so a swapped pair
     * is caught at compile time rather than at runtime.
     */
    public RateAppViewModel_Factory(Provider<RateAppRepository> rateAppRepositoryProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<UserRepository> userRepositoryProvider, Provider<CurrentUserManager> currentUserManagerProvider, Provider<ViewEventManager> viewEventManagerProvider, Provider<ViewErrorMapper> viewErrorMapperProvider) {
        this.rateAppRepositoryProvider = rateAppRepositoryProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.currentUserManagerProvider = currentUserManagerProvider;
        this.viewEventManagerProvider = viewEventManagerProvider;
        this.viewErrorMapperProvider = viewErrorMapperProvider;
    }

    /**
     * Example: two calls to get() give two separate view models, each holding the values the
     * providers returned at that moment.
     */
    public RateAppViewModel get() {
        return newInstance(this.rateAppRepositoryProvider.get(), this.featureFlagHelperProvider.get(), this.userRepositoryProvider.get(), this.currentUserManagerProvider.get(), this.viewEventManagerProvider.get(), this.viewErrorMapperProvider.get());
    }

    public static RateAppViewModel_Factory create(Provider<RateAppRepository> rateAppRepositoryProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<UserRepository> userRepositoryProvider, Provider<CurrentUserManager> currentUserManagerProvider, Provider<ViewEventManager> viewEventManagerProvider, Provider<ViewErrorMapper> viewErrorMapperProvider) {
        RateAppViewModel_Factory rateAppViewModel_Factory = new RateAppViewModel_Factory(rateAppRepositoryProvider, featureFlagHelperProvider, userRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
        return rateAppViewModel_Factory;
    }

    /**
     * Lets callers build a view model directly from six dependencies already in hand, without
     * providers.
     */
    public static RateAppViewModel newInstance(RateAppRepository rateAppRepository, FeatureFlagHelper featureFlagHelper, UserRepository userRepository, CurrentUserManager currentUserManager, ViewEventManager viewEventManager, ViewErrorMapper viewErrorMapper) {
        RateAppViewModel rateAppViewModel = new RateAppViewModel(rateAppRepository, featureFlagHelper, userRepository, currentUserManager, viewEventManager, viewErrorMapper);
        return rateAppViewModel;
    }
}
