/*
 * Tells Hilt how to build the four local repositories in the app-wide component. Each provider is
 * @Singleton, so everything injected from SingletonComponent shares one instance of each. The
 * three that need a Context get the application one, which outlives any screen.
 */
package uk.brinerix.template.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import uk.brinerix.template.repositories.local.LiveEventNotificationRepository
import uk.brinerix.template.repositories.local.PlayerViewDataRepository
import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.repositories.local.UserRepository

/**
 * The app's local stores. Each keeps its data in files, so instances made elsewhere see the same data.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoriesModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideSettingsRepository(): SettingsRepository = SettingsRepository()

    @Provides
    @Singleton
    @JvmStatic
    fun provideUserRepository(@ApplicationContext context: Context): UserRepository = UserRepository(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideLiveEventNotificationRepository(@ApplicationContext context: Context): LiveEventNotificationRepository =
        LiveEventNotificationRepository(context)

    /**
     * This repository comes from getInstance rather than a constructor; the component still keeps
     * the first result it gets.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providePlayerViewDataRepository(@ApplicationContext context: Context): PlayerViewDataRepository =
        PlayerViewDataRepository.getInstance(context)
}
