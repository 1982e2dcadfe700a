/*
 * Supplies FirebaseAnalytics by passing a Context from the stored provider to
 * FirebaseAnalyticsFactory.provide. get fetches a Context on each call and delegates to the static
 * provide, which rejects a null result.
 */
package uk.brinerix.template.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebaseAnalyticsFactory_ProvideFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory_ProvideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provide(contextProvider.get());
  }

  public static FirebaseAnalyticsFactory_ProvideFactory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory_ProvideFactory(contextProvider);
  }

  public static FirebaseAnalytics provide(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returned null,
    // so a null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(FirebaseAnalyticsFactory.provide(context));
  }
}
