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
import uk.brinerix.template.repositories.local.ReminderNotificationRepository
import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.repositories.local.UserRepository

/**
 * The app's local stores, one each for the whole app (the same instances getInstance() gives).
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoriesModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideSettingsRepository(@ApplicationContext context: Context): SettingsRepository = SettingsRepository.getInstance(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideUserRepository(@ApplicationContext context: Context): UserRepository = UserRepository.getInstance(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideLiveEventNotificationRepository(@ApplicationContext context: Context): LiveEventNotificationRepository =
        LiveEventNotificationRepository.getInstance(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideReminderNotificationRepository(@ApplicationContext context: Context): ReminderNotificationRepository =
        ReminderNotificationRepository.getInstance(context)

    @Provides
    @Singleton
    @JvmStatic
    fun providePlayerViewDataRepository(@ApplicationContext context: Context): PlayerViewDataRepository =
        PlayerViewDataRepository.getInstance(context)
}
