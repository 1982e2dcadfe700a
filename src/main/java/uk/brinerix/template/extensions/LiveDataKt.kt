/*
 * Lets an observer follow a single key of a LiveData map.
 */
package uk.brinerix.template.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, S> LiveData<Map<T, S>>.observeMapEntry(lifecycleOwner: LifecycleOwner, key : T, observer: Observer<S>) {
    var lastValue = value?.get(key)
    observe(lifecycleOwner) {
        // The comparison is by identity, so an equal but distinct object for the key still
        // triggers the observer.
        if (it.containsKey(key) && lastValue !== it[key]) {
            observer.onChanged(it[key])
        }
    }
}
