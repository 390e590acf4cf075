/*
 * Supplies UploadDataSource instances for Dagger. Each call to get() takes a fresh OkHttpClient
 * from the injected provider and passes it to newInstance, so each call builds a new
 * UploadDataSource. create() wraps a provider into this factory.
 */
package ir.bratera.bratera.data.source.remote.fileuploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadDataSource_Factory implements Factory<UploadDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public UploadDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UploadDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static UploadDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    return new UploadDataSource_Factory(clientProvider);
  }

  /**
   * This is the direct construction path that get() uses. It can also build an instance from an
   * existing client without a provider.
   */
  public static UploadDataSource newInstance(OkHttpClient client) {
    return new UploadDataSource(client);
  }
}
