// Stand-in for Play Core (1.x) tasks: the result of an asynchronous Play request, complete when made here.
package com.google.android.play.core.tasks

/** A finished task: it holds a result, or the exception the request failed with. */
class Task<T> internal constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    /** Throws the failure when the task did not succeed. */
    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = if (exception == null) value as T else throw RuntimeExecutionException(exception)

    /** The task is already complete, so [listener] runs at once. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // Called synchronously here, while Play Core schedules the listener on the main thread.
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
