/*
 * Builds FeatureFlagsRepository instances for Dagger by taking a Gson parser from a provider each
 * time one is requested; get resolves the provider and passes the parser to newInstance, which
 * calls the constructor directly.
 */
package ir.bratera.bratera.featureflags.domain;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsRepository_Factory implements Factory<FeatureFlagsRepository> {
  private final Provider<Gson> parserProvider;

  public FeatureFlagsRepository_Factory(Provider<Gson> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // Nothing is cached here, so each call builds a new repository with whatever Gson the provider
    // returns at that moment.
    return newInstance(parserProvider.get());
  }

  public static FeatureFlagsRepository_Factory create(Provider<Gson> parserProvider) {
    return new FeatureFlagsRepository_Factory(parserProvider);
  }

  public static FeatureFlagsRepository newInstance(Gson parser) {
    return new FeatureFlagsRepository(parser);
  }
}
