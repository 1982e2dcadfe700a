/*
 * Checks that the generated Hilt graph hands out each view model under the right key. It walks
 * from the application's singleton component through the retained, activity and view-model
 * components, reads the view-model factory map, and compares that map with the keys the activity
 * component lists.
 */
package uk.brinerix.template

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaggerApp_HiltComponents_SingletonCTest {

    /** `by viewModels()` builds a Hilt view model only when its key and its map entry agree. */
    @Test
    fun everyViewModelKeyOfAnActivityIsBuiltAsThatViewModel() {
        val app = RuntimeEnvironment.getApplication() as App
        val retained = (app.generatedComponent() as App_HiltComponents.SingletonC).retainedComponentBuilder().build() as App_HiltComponents.ActivityRetainedC
        val activityComponent = retained.activityComponentBuilder()
            .activity(Robolectric.buildActivity(Activity::class.java).get()).build() as App_HiltComponents.ActivityC
        // A fresh SavedStateHandle is enough here, because the map only has to be built. The entry
        // point exposes the map from view-model class names to their providers.
        val viewModels = EntryPoints.get(activityComponent.viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).build(),
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java).hiltViewModelMap
        assertEquals(activityComponent.viewModelKeys, viewModels.keys)
        // Each provider's built instance must have exactly its key's class name, so a key bound to
        // another class fails here.
        viewModels.forEach { (key, provider) -> assertEquals(key, provider.get().javaClass.name) }
    }
}
