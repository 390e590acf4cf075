/*
 * Supplies ClientInfoHeaderInterceptor objects to Dagger: create() returns one shared factory, and
 * each get() on it goes through newInstance(), which calls the no-argument constructor.
 */
package com.bratera.app.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientInfoHeaderInterceptor_Factory implements Factory<ClientInfoHeaderInterceptor> {
  @Override
  public ClientInfoHeaderInterceptor get() {
    // No object is cached here, so every get() returns a new interceptor.
    return newInstance();
  }

  public static ClientInfoHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientInfoHeaderInterceptor newInstance() {
    return new ClientInfoHeaderInterceptor();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is only built when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final ClientInfoHeaderInterceptor_Factory INSTANCE = new ClientInfoHeaderInterceptor_Factory();
  }
}
