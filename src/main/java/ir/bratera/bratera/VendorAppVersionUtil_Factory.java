/*
 * Creates VendorAppVersionUtil objects for Dagger. get() pulls a Context from contextProvider,
 * which the qualifier metadata marks as the application context, and passes it to newInstance,
 * which calls the constructor. Nothing is cached here, so each get() call builds a new object.
 */
package ir.bratera.bratera;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VendorAppVersionUtil_Factory implements Factory<VendorAppVersionUtil> {
  private final Provider<Context> contextProvider;

  public VendorAppVersionUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VendorAppVersionUtil get() {
    return newInstance(contextProvider.get());
  }

  public static VendorAppVersionUtil_Factory create(Provider<Context> contextProvider) {
    return new VendorAppVersionUtil_Factory(contextProvider);
  }

  public static VendorAppVersionUtil newInstance(Context context) {
    return new VendorAppVersionUtil(context);
  }
}
