/*
 * Supplies the BaseExceptionHandler from ExceptionHandlerModule, which takes no inputs. The
 * factory is stateless, so create returns one shared instance from InstanceHolder. get and the
 * static provideExceptionHandler both call the module method, and a null result fails the null
 * check before reaching any caller.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.common.base.BaseExceptionHandler;

@DaggerGenerated
public final class ExceptionHandlerModule_ProvideExceptionHandlerFactory implements Factory<BaseExceptionHandler> {
  @Override
  public BaseExceptionHandler get() {
    return provideExceptionHandler();
  }

  public static ExceptionHandlerModule_ProvideExceptionHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseExceptionHandler provideExceptionHandler() {
    return Preconditions.checkNotNullFromProvides(ExceptionHandlerModule.INSTANCE.provideExceptionHandler());
  }

  private static final class InstanceHolder {
    private static final ExceptionHandlerModule_ProvideExceptionHandlerFactory INSTANCE = new ExceptionHandlerModule_ProvideExceptionHandlerFactory();
  }
}
