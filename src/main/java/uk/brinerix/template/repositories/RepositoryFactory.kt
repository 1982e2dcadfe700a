/*
 * Gives Hilt a new CmsRepositoryImpl and CrmRepositoryImpl, typed as their interfaces, for
 * injections into activity-level components; neither provider is scoped, so each request builds
 * one.
 */
package uk.brinerix.template.repositories

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The server repositories for the presenters of a screen.
 */
@Module
@InstallIn(ActivityComponent::class)
object RepositoryFactory {

    @Provides
    @JvmStatic
    fun provideCmsRepository(): CmsRepository = CmsRepositoryImpl()

    @Provides
    @JvmStatic
    fun provideCrmRepository(): CrmRepository = CrmRepositoryImpl()
}
