/*
 * Serves KeyModule's class-name key as a Factory: get and provide both delegate to
 * KeyModule.provide and reject a null result through Preconditions. The factory holds no state, so
 * create hands back one shared instance.
 */
package ir.bratera.bratera.shelf.name_description.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShelfNameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ShelfNameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ShelfNameDescriptionViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class defers building the single instance until create first touches it,
     * following Java's lazy class initialization.
     */
    private static final class InstanceHolder {
        private static final ShelfNameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfNameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
