/*
 * Hands Hilt's runtime a chain of components built by hand. generatedComponent returns a
 * Singleton, whose builder makes a Retained, whose builder makes an ActivityC, whose view-model
 * builder makes a ViewModelC. Each builder drops the holder, activity, handle or lifecycle it is
 * given, so every activity and view model reads the same static viewModels map.
 * HiltViewModelFactory gets its keys from getViewModelKeys and its providers from
 * getHiltViewModelMap. A view model therefore resolves only if a test put its class name into the
 * map before the activity asked for it.
 */
package com.bratera.app.feature.mediapicker;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity;
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity_GeneratedInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * The test's stand-in for the app's Hilt singleton component. The app's @HiltAndroidApp class (App) is not in the
 * build yet, so no component is generated; this application builds the retained, activity and view-model components
 * that MediaPickerActivity's generated Hilt_ base asks for, by hand, and serves the view models the test registers.
 */
public class MediaPickerHiltApp extends Application implements GeneratedComponentManager<Object> {

    /** View model class name to its provider, as Hilt's @HiltViewModelMap holds them. */
    public static final Map<String, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    /**
     * One Singleton per application, returned on every generatedComponent call.
     */
    private final Singleton singleton = new Singleton();

    @Override
    public Object generatedComponent() {
        return singleton;
    }

    static final class Singleton implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new Retained();
                }
            };
        }
    }

    static final class Retained implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Each Retained owns its RetainedLifecycleImpl and hands it to Hilt's retained-lifecycle
         * lookup.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC();
                }
            };
        }
    }

    static final class ActivityC implements ActivityComponent, GeneratedComponent, MediaPickerActivity_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        @Override
        public void injectMediaPickerActivity(MediaPickerActivity activity) {
            // MediaPickerActivity has no @Inject fields; its view models come through the factories below.
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hilt builds its view-model factory support from the registered keys and a view-model
            // component builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        @Override
        public Set<String> getViewModelKeys() {
            // keySet is a live view of the map, so keys added or cleared after this component was
            // built are still seen.
            return viewModels.keySet();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder() {
                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    // Each build makes a new ViewModelC, but they all return the one static map.
                    return new ViewModelC();
                }
            };
        }
    }

    static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The requested view model's class name is looked up here, and that provider's get
            // builds it.
            return viewModels;
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // Empty, so no view model resolves through assisted injection.
            return Collections.emptyMap();
        }
    }
}
