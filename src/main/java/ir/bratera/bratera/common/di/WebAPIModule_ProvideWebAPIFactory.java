/*
 * Supplies WebApi by calling provideWebAPI on the stored WebAPIModule, needs no other
 * dependencies, and refuses a null result.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.remote.WebApi;

@DaggerGenerated
public final class WebAPIModule_ProvideWebAPIFactory implements Factory<WebApi> {
  private final WebAPIModule module;

  public WebAPIModule_ProvideWebAPIFactory(WebAPIModule module) {
    this.module = module;
  }

  @Override
  public WebApi get() {
    return provideWebAPI(module);
  }

  public static WebAPIModule_ProvideWebAPIFactory create(WebAPIModule module) {
    return new WebAPIModule_ProvideWebAPIFactory(module);
  }

  public static WebApi provideWebAPI(WebAPIModule instance) {
    // Each call runs the module method again; this factory caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideWebAPI());
  }
}
