/*
 * Keeps one AppAuth AuthState for the whole app. It is read once, lazily, from a private
 * shared-preferences store as a JSON string and written back only on request. Callers change the
 * object returned by state in memory and must call saveState for the change to persist. clearState
 * deletes the stored JSON but leaves the in-memory object as it is.
 */
package uk.brinerix.template.mvp.login

import android.content.Context
import android.content.SharedPreferences
import net.openid.appauth.AuthState
import uk.brinerix.template.App

object AuthStateManager {
    private const val STORE_NAME = "AuthState"
    private const val STATE_JSON_STRING = "StateJsonString"

    private val sharedPrefs: SharedPreferences by lazy {
        App.getInstance().applicationContext.getSharedPreferences(
            STORE_NAME,
            Context.MODE_PRIVATE
        )
    }

    private val authState: AuthState by lazy {
        val currentAuthStateJsonString = sharedPrefs.getString(STATE_JSON_STRING, "")
        // A missing or blank stored string starts a fresh, empty AuthState instead of trying to
        // deserialize it.
        if (currentAuthStateJsonString.isNullOrBlank()) {
            AuthState()
        } else {
            AuthState.jsonDeserialize(currentAuthStateJsonString)
        }
    }

    val state: AuthState
        get() = authState

    fun saveState() {
        saveState(authState)
    }

    fun clearState(){
        saveState(null)
    }

    private fun saveState(state: AuthState?) {
        val prefsEditor = sharedPrefs.edit()
        if (state == null) {
            prefsEditor.remove(STATE_JSON_STRING)
        } else {
            val stringRepresentation = state.jsonSerializeString()
            prefsEditor.putString(STATE_JSON_STRING, stringRepresentation)
        }
        // commit writes synchronously. If it returns false, check throws an IllegalStateException,
        // so a failed save is never silent.
        check(prefsEditor.commit()) { "FAiled to write state to shared prefs" }
    }
}
