/*
 * Describes one settings row and maps its type string to two things: a label key through
 * stringKeyForType and a screen class through activity. Both are worked out on each read from the
 * current type, so changing type after construction changes what the row shows and opens. Rows are
 * built through the secondary constructors, and the no-argument primary constructor leaves every
 * field null.
 */
package uk.brinerix.template.models.custom

import androidx.annotation.StringRes
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.settings.about.AboutActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity
import uk.brinerix.template.mvp.settings.profiles.ChangePasswordActivity
import uk.brinerix.template.mvp.settings.profiles.SelectProfileActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity

/**
 * One row of the settings and my-account lists. type ("STATIC_TYPE_*") decides the screen the row
 * opens and its button label; friendlyUrl is the slug of a static page. Parcelled by
 * SettingsItem$$Parcelable, which reads and writes the fields by name.
 */
@Parcel
class SettingsItem() {
    /**
     * Stays null for rows built with the three-argument constructor; only the six-argument one
     * sets it.
     */
    var friendlyUrl: String? = null
    var title: String? = null
    var type: String? = null
    var buttonText: String? = null
    var staticTitle: String? = null
    var accessibilityId: String? = null
    /**
     * No constructor sets icon; it is filled only by assignment after construction.
     */
    var icon: String? = null

    /**
     * Sets the fields every row needs; the six-argument constructor runs this first and then adds
     * the page fields.
     */
    constructor(title: String?, type: String?, accessibilityId: String?) : this() {
        this.title = title
        this.type = type
        this.accessibilityId = accessibilityId
    }

    constructor(friendlyUrl: String?, title: String?, type: String?, buttonText: String?, staticTitle: String?,
                accessibilityId: String?) : this(title, type, accessibilityId) {
        this.friendlyUrl = friendlyUrl
        this.buttonText = buttonText
        this.staticTitle = staticTitle
    }

    /**
     * The loaded text of the key the row was made for; static pages are told apart by it.
     */
    val stringKey: String?
        get() = title

    /**
     * Server-string key of the row's button label.
     */
    @get:StringRes
    val stringKeyForType: Int
        get() = when (type) {
            // Only five types have their own label; every other type, including a null type, falls
            // through to read_key. For example STATIC_TYPE_ABOUT yields read_key, while
            // STATIC_TYPE_LANGUAGE yields change_language_key.
            STATIC_TYPE_MY_ACCOUNT -> R.string.my_account_key
            STATIC_TYPE_DOWNLOADS -> R.string.downloads_key
            STATIC_TYPE_LOGIN_LOGOUT -> R.string.sign_in_key
            STATIC_TYPE_REGISTER -> R.string.create_an_account_key
            STATIC_TYPE_LANGUAGE -> R.string.change_language_key
            else -> R.string.read_key
        }

    /**
     * The screen the row opens, or null for rows handled by their list or not offered yet.
     */
    val activity: Class<*>?
        get() = when (type) {
            // Matching is exact string equality, so a type with different case or spelling, or a
            // null type, lands in the else branch and yields null. STATIC_TYPE_LOGIN_LOGOUT always
            // maps to LoginActivity here, because nothing in this getter checks whether anyone is
            // signed in.
            STATIC_TYPE_MY_ACCOUNT -> MyAccountActivity::class.java
            STATIC_TYPE_DOWNLOADS -> DownloadsActivity::class.java
            STATIC_TYPE_LOGIN_LOGOUT -> LoginActivity::class.java
            STATIC_TYPE_REGISTER -> RegisterActivity::class.java
            STATIC_TYPE_LANGUAGE -> LanguageListActivity::class.java
            STATIC_TYPE_INFORMATIVE -> StaticActivity::class.java
            STATIC_TYPE_ABOUT -> AboutActivity::class.java
            STATIC_TYPE_DEVICES_LIST -> DeviceListActivity::class.java
            STATIC_TYPE_PARENTAL_CONTROL -> ParentalControlsActivity::class.java
            STATIC_TYPE_SWITCH_PROFILE -> SelectProfileActivity::class.java
            STATIC_TYPE_CHANGE_PASSWORD -> ChangePasswordActivity::class.java
            else -> null
        }

    /**
     * Each constant's value equals its name, so type strings read from elsewhere must spell the
     * name exactly to match the when branches.
     */
    companion object {
        const val STATIC_TYPE_MY_ACCOUNT = "STATIC_TYPE_MY_ACCOUNT"
        const val STATIC_TYPE_DOWNLOADS = "STATIC_TYPE_DOWNLOADS"
        const val STATIC_TYPE_LOGIN_LOGOUT = "STATIC_TYPE_LOGIN_LOGOUT"
        const val STATIC_TYPE_REGISTER = "STATIC_TYPE_REGISTER"
        const val STATIC_TYPE_LANGUAGE = "STATIC_TYPE_LANGUAGE"
        const val STATIC_TYPE_INFORMATIVE = "STATIC_TYPE_INFORMATIVE"
        const val STATIC_TYPE_ABOUT = "STATIC_TYPE_ABOUT"
        const val STATIC_TYPE_DEVICES_LIST = "STATIC_TYPE_DEVICES_LIST"
        const val STATIC_TYPE_PARENTAL_CONTROL = "STATIC_TYPE_PARENTAL_CONTROL"
        const val STATIC_TYPE_SWITCH_PROFILE = "STATIC_TYPE_SWITCH_PROFILE"
        const val STATIC_TYPE_CHANGE_PASSWORD = "STATIC_TYPE_CHANGE_PASSWORD"
    }
}
