/*
 * Supplies UserAgentHeaderInterceptor objects to Dagger; create() hands out one shared factory
 * whose get() calls newInstance(), and that calls the no-argument constructor.
 */
package com.bratera.app.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentHeaderInterceptor_Factory implements Factory<UserAgentHeaderInterceptor> {
  @Override
  public UserAgentHeaderInterceptor get() {
    // Nothing is kept between calls, so each get() returns a new interceptor.
    return newInstance();
  }

  public static UserAgentHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAgentHeaderInterceptor newInstance() {
    return new UserAgentHeaderInterceptor();
  }

  /**
   * Initialized on first use of create(), so the shared factory exists only once it is asked for.
   */
  private static final class InstanceHolder {
    private static final UserAgentHeaderInterceptor_Factory INSTANCE = new UserAgentHeaderInterceptor_Factory();
  }
}
