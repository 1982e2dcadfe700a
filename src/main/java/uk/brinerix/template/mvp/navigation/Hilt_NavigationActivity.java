/*
 * Injects NavigationActivity from the activity component before its onCreate runs. The constructor
 * registers a context-available listener that calls inject. inject reaches the component through
 * componentManager and has it fill the activity's fields. The manager is created lazily and only
 * once, behind double-checked locking on a volatile field. The default ViewModel factory is
 * wrapped so Hilt can create injected view models for this activity.
 */
package uk.brinerix.template.mvp.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import uk.brinerix.template.mvp.base.BaseActivity;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class NavigationActivity: its members are injected as soon as the activity has a context, before onCreate.
 */
public abstract class Hilt_NavigationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees the field as non-null also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection if the context listener fires again.
   */
  private boolean injected = false;

  Hilt_NavigationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity is attached to its context, which happens before
    // onCreate, so injected fields are ready in onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass can override this to supply its own manager; componentManager calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, under the lock,
    // keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Runs once per instance; a subclass entry point overrides it with its own injector.
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((NavigationActivity_GeneratedInjector) this.generatedComponent()).injectNavigationActivity(UnsafeCasts.<NavigationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that are not injected fall back to the superclass's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
