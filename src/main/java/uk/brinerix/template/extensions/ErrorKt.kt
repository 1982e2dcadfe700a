/*
 * Error helpers for Kotlin and Java callers. A missing error or description becomes an empty text,
 * and ApiUtils turns a failure into an Error.
 */
@file:JvmName("ErrorKt")

package uk.brinerix.template.extensions

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Error

/** The error's description, or an empty text when there is none. */
fun Error?.getDescriptionOrDefault(): String = this?.description ?: ""

/**
 * Separate JVM names keep these from clashing with the extension's own static
 * getDescriptionOrDefault(Error).
 */
@JvmName("descriptionOrDefaultOf")
fun getDescriptionOrDefault(error: Error?): String = error.getDescriptionOrDefault()

val Error?.descriptionOrDefault: String
    @JvmName("descriptionOrDefaultValue")
    get() = getDescriptionOrDefault()

/** The server's error for a failed request, as the views show it. */
fun Throwable.toError(): Error = ApiUtils.getErrorFromThrowable(this)
