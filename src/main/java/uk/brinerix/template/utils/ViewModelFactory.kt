/*
 * Creates view models by reflection instead of through the dependency graph. Both
 * createViewModelFactory overloads reduce their host to its Application. When asked for a class,
 * Factory looks for a public constructor whose every parameter it can fill and calls it. It gives
 * each view model the shared application and a new SettingsRepository.
 */
package uk.brinerix.template.utils

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.brinerix.template.repositories.local.SettingsRepository

/**
 * Builds the app's view models outside the Hilt graph. A view model gets its constructor's
 * arguments from what the app has at hand: the application (or its context) and the settings
 * store.
 */
object ViewModelFactory {

    @JvmStatic
    fun createViewModelFactory(activity: Activity): ViewModelProvider.Factory = Factory(activity.application)

    @JvmStatic
    fun createViewModelFactory(fragment: Fragment): ViewModelProvider.Factory = Factory(fragment.requireActivity().application)

    private class Factory(private val application: Application) : ViewModelProvider.Factory {

        // For constructors (Application) and (Application, SettingsRepository), both qualify and
        // the two-parameter one is chosen. A no-argument constructor also qualifies, because all()
        // is true on an empty parameter list.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The constructor with the most arguments the factory can supply wins.
            val constructor = modelClass.constructors
                .filter { constructor -> constructor.parameterTypes.all { argumentFor(it) != null } }
                .maxByOrNull { it.parameterTypes.size }
                ?: throw IllegalArgumentException("No constructor of ${modelClass.name} takes only the application and the settings")
            val arguments = constructor.parameterTypes.map { argumentFor(it) }.toTypedArray()
            return modelClass.cast(constructor.newInstance(*arguments))!!
        }

        private fun argumentFor(type: Class<*>): Any? = when {
            // isAssignableFrom matches every parameter type that the Application is an instance
            // of, so Application, ContextWrapper and Context parameters all receive it.
            type.isAssignableFrom(Application::class.java) -> application
            type == Context::class.java -> application
            type == SettingsRepository::class.java -> SettingsRepository()
            else -> null
        }
    }
}
