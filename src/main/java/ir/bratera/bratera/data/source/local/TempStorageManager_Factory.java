/*
 * Dagger factory that builds a TempStorageManager from a Context. The qualifier metadata names
 * ApplicationContext, so the provider supplies the application Context binding. Each get
 * constructs a new instance.
 */
package ir.bratera.bratera.data.source.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempStorageManager_Factory implements Factory<TempStorageManager> {
  private final Provider<Context> contextProvider;

  public TempStorageManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TempStorageManager get() {
    return newInstance(contextProvider.get());
  }

  public static TempStorageManager_Factory create(Provider<Context> contextProvider) {
    return new TempStorageManager_Factory(contextProvider);
  }

  public static TempStorageManager newInstance(Context context) {
    return new TempStorageManager(context);
  }
}
