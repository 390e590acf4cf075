/*
 * Declares a Hilt entry point installed in the singleton component, whose single method injects
 * dependencies into the given App instance.
 */
package ir.bratera.bratera;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * hilt entry point interface
 */
@OriginatingElement(
        topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
  void injectApp(App App);
}
