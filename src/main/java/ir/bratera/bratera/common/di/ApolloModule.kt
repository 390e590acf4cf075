/*
 * Registers the Apollo pieces with Hilt in the activity-retained component, so one client and one
 * mutation helper are shared while that component lives. Hilt builds the helper through its
 * injected constructor, which receives the client provided below.
 */
package ir.bratera.bratera.common.di

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.common.base.ApolloClientProvider
import ir.bratera.bratera.common.data.api.apollo.mutation.ApiHelperApolloMutation
import ir.bratera.bratera.common.data.api.apollo.mutation.ApiHelperApolloMutationImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
object ApolloModule {


    @Provides
    @ActivityRetainedScoped
    fun provideApiHelperApolloMutation(apiHelperApolloMutation: ApiHelperApolloMutationImpl): ApiHelperApolloMutation {
        // Returning the injected implementation binds the interface to it, so callers asking for
        // ApiHelperApolloMutation get ApiHelperApolloMutationImpl.
        return apiHelperApolloMutation
    }

    @Provides
    @ActivityRetainedScoped
    fun provideApollo(): ApolloClient {
        return ApolloClientProvider().getClient(null)
    }

}
