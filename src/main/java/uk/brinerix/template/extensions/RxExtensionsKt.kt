/*
 * Runs a Single's work on the IO scheduler and delivers its result on Android's main thread.
 */
package uk.brinerix.template.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.configureWithDefault() : Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
