/*
 * Context helpers that give an empty text instead of failing when there is no context. The string
 * lookups read a resource that holds a key and let BasePresenter turn that key into the text to
 * show. Each Java-facing copy has its own JvmName, because the extension and the plain function
 * would otherwise compile to the same static signature.
 */
@file:JvmName("ContextKt")

package uk.brinerix.template.extensions

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import uk.brinerix.template.App
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * The server's text for a string resource that holds a key (see BasePresenter.loadString); an
 * empty text without a context.
 */
fun Context?.loadStringOrEmpty(@StringRes stringToLoad: Int): String =
    this?.let { BasePresenter.getInstance().loadString(it.getString(stringToLoad)) } ?: ""

@JvmName("loadStringOrEmptyOf")
fun loadStringOrEmpty(context: Context?, @StringRes stringToLoad: Int): String = context.loadStringOrEmpty(stringToLoad)

/** The server's text for a key resource, through the given presenter or the app-wide one. */
fun loadString(presenter: BasePresenter?, @StringRes stringToLoad: Int): String =
    (presenter ?: BasePresenter.getInstance()).loadString(App.getInstance().getString(stringToLoad))

/** The formatted resource text; empty without a context. */
fun Context?.getStringOrEmpty(@StringRes resId: Int, vararg args: Any?): String =
    this?.getString(resId, *args) ?: ""

/** As above, and also empty without a resource id. */
@JvmName("getStringOrEmptyOf")
fun getStringOrEmpty(context: Context?, @StringRes resId: Int?, vararg args: Any?): String =
    if (resId == null) "" else context.getStringOrEmpty(resId, *args)

/** A short toast; nothing for a null or empty message. */
fun Context.showToast(message: String?) {
    // A null message and an empty one both stop here, so callers can pass a message without
    // checking it.
    if (message.isNullOrEmpty()) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(context: Context?, message: String?) {
    // A null context shows nothing.
    context?.showToast(message)
}

/** The lifecycle of the activity (or other owner) behind this context, unwrapping wrappers. */
val Context?.attachedActivityLifecycle: Lifecycle?
    get() {
        var context = this
        while (context != null) {
            // The first LifecycleOwner met wins, so an activity hidden behind a theme wrapper is
            // still found.
            if (context is LifecycleOwner) return context.lifecycle
            // A context that is not a wrapper ends the walk. The application context, for example,
            // unwraps to a base that is neither owner nor wrapper, so the result is null.
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }
