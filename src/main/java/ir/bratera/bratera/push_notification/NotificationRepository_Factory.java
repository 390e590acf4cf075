/*
 * Builds NotificationRepository instances for the dependency graph. On every call, get() asks each
 * of the four providers for a value and passes the values to newInstance, which calls the
 * constructor. create() and the public constructor take the providers in the repository
 * constructor's order: data source, feature flags, user repository, shared preferences. That order
 * differs from the field declaration order.
 */
package ir.bratera.bratera.push_notification;

import com.bratera.api.automation.source.AutomationDataSource;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.user.UserRepository;
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
    private final Provider<AutomationDataSource> dataSourceProvider;
    private final Provider<FeatureFlagHelper> featureFlagHelperProvider;
    private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order must stay in step with create() and newInstance. The four types all
     * differ, so a swapped argument fails to compile rather than wiring the wrong dependency.
     */
    public NotificationRepository_Factory(Provider<AutomationDataSource> dataSourceProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<UserRepository> userRepositoryProvider, Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    }

    /**
     * Nothing is cached here: each call builds a new repository with fresh provider values, so any
     * single-instance scope has to come from whatever wraps this factory.
     */
    public NotificationRepository get() {
        return newInstance(this.dataSourceProvider.get(), this.featureFlagHelperProvider.get(), this.userRepositoryProvider.get(), this.sharedPreferencesConnectorProvider.get());
    }

    public static NotificationRepository_Factory create(Provider<AutomationDataSource> dataSourceProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<UserRepository> userRepositoryProvider, Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
        return new NotificationRepository_Factory(dataSourceProvider, featureFlagHelperProvider, userRepositoryProvider, sharedPreferencesConnectorProvider);
    }

    /**
     * Lets callers that already hold all four dependencies build a repository without providers.
     */
    public static NotificationRepository newInstance(AutomationDataSource dataSource, FeatureFlagHelper featureFlagHelper, UserRepository userRepository, SharedPreferencesConnector sharedPreferencesConnector) {
        return new NotificationRepository(dataSource, featureFlagHelper, userRepository, sharedPreferencesConnector);
    }
}
