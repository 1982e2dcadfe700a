/*
 * Hilt module in the singleton component that supplies FirebaseAnalytics for injection.
 */
package uk.brinerix.template.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Provides the app's FirebaseAnalytics to the screens that log events.
 */
@Module
@InstallIn(SingletonComponent::class)
object FirebaseAnalyticsFactory {
    /**
     * The provider is unscoped, so it runs at each injection, and getInstance returns the same
     * process-wide instance each time.
     */
    @Provides
    @JvmStatic
    fun provide(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
