// Stand-in for Google Play services tasks: the result of an asynchronous services request, complete when made here.
package com.google.android.gms.tasks

/** A finished task: successful unless it holds an exception. */
class Task<T> internal constructor(val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    /** The task is already complete, so [listener] runs at once. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // Called synchronously here, while Play services schedules the listener on the main
        // thread.
        listener.onComplete(this)
        return this
    }

    companion object {
        internal fun <T> done(): Task<T> = Task(null)
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
