/*
 * Creates CurrentUserMapper objects through its no-argument constructor, and shares one stateless
 * factory object among all callers.
 */
package com.bratera.app.currentuser.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentUserMapper_Factory implements Factory<CurrentUserMapper> {
  @Override
  public CurrentUserMapper get() {
    return newInstance();
  }

  public static CurrentUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentUserMapper newInstance() {
    return new CurrentUserMapper();
  }

  /**
   * The holder class is not initialised until create() first reads INSTANCE, which gives lazy,
   * thread-safe creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final CurrentUserMapper_Factory INSTANCE = new CurrentUserMapper_Factory();
  }
}
