@file:JvmName("BundleKt")

package uk.brinerix.template.extensions

import android.os.Bundle
import android.os.Parcelable

import org.parceler.Parcels

/** The object stored under the key with Parcels.wrap, or null when there is none. */
fun <T> Bundle.unparcel(key: String): T? = getParcelable<Parcelable>(key)?.let { Parcels.unwrap<T>(it) }
