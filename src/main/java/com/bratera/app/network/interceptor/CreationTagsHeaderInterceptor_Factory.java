/*
 * Supplies CreationTagsHeaderInterceptor objects to Dagger; create() always returns the same
 * factory, and get() delegates to newInstance(), which calls the constructor with no arguments.
 */
package com.bratera.app.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreationTagsHeaderInterceptor_Factory implements Factory<CreationTagsHeaderInterceptor> {
  @Override
  public CreationTagsHeaderInterceptor get() {
    // A fresh interceptor is built on each call because newInstance() always uses new.
    return newInstance();
  }

  public static CreationTagsHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreationTagsHeaderInterceptor newInstance() {
    return new CreationTagsHeaderInterceptor();
  }

  /**
   * Lazy holder: the single factory is created when create() first reads INSTANCE, not when the
   * outer class loads.
   */
  private static final class InstanceHolder {
    private static final CreationTagsHeaderInterceptor_Factory INSTANCE = new CreationTagsHeaderInterceptor_Factory();
  }
}
