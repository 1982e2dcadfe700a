/*
 * Carries the email and password that the form sets, plus the endpoint url, provider name and
 * language. performLogin posts them with the device type and id through CrmRepository.login. The
 * result reaches the observer on the main thread. A refresh uses the refresh token held by the
 * app-wide user repository rather than anything stored here. Parcelling writes seven strings in a
 * fixed order, and the private parcel constructor reads them back in the same order.
 */
package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils

/**
 * Signs in with an email (or login) and a password at the auth endpoint of the server's
 * user/password provider. The login form sets the email and password before performLogin.
 */
class UsernamePasswordLoginProviderImpl private constructor(
    private var url: String,
    private var providerName: String,
    var email: String?,
    var password: String,
    private var appLanguage: String?
) : LoginProvider() {

    private var deviceType = "android"
    private var deviceId = AppUtils.getDeviceId()

    companion object {
        @JvmStatic
        fun getInstance(url: String, providerName: String, email: String?, password: String, appLanguage: String): LoginProvider =
            UsernamePasswordLoginProviderImpl(url, providerName, email, password, appLanguage)

        @JvmField
        val CREATOR: Parcelable.Creator<UsernamePasswordLoginProviderImpl> = object : Parcelable.Creator<UsernamePasswordLoginProviderImpl> {
            override fun createFromParcel(parcel: Parcel): UsernamePasswordLoginProviderImpl = UsernamePasswordLoginProviderImpl(parcel)
            override fun newArray(size: Int): Array<UsernamePasswordLoginProviderImpl?> = arrayOfNulls(size)
        }
    }

    /** Reads in the order of writeToParcel. */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString(), parcel.readString() ?: "", parcel.readString()
    ) {
        // The reads above turn a null url, provider name or password into an empty string, while
        // email and language stay nullable. Here, a null device type or id keeps the default set
        // at construction.
        deviceType = parcel.readString() ?: deviceType
        deviceId = parcel.readString() ?: deviceId
    }

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        // If login returns no Single, nothing is subscribed and the observer never hears back.
        repository.login(url, email, password, appLanguage, deviceType, deviceId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(observer)
    }

    /** Asks for a new session with the refresh token the last sign-in returned. */
    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        // Because device type and id travel in the parcel, a restored provider refreshes with the
        // same identity it signed in with.
        repository.refreshToken(BasePresenter.getInstance().userRepository.refreshToken, appLanguage, deviceType, deviceId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(observer)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Seven writes. A new field must be added here and in the parcel constructor at the same
        // position, or every later read shifts.
        parcel.writeString(url)
        parcel.writeString(providerName)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(appLanguage)
        parcel.writeString(deviceType)
        parcel.writeString(deviceId)
    }

    override fun getProviderType(): LoginProvider.ProviderType = LoginProvider.ProviderType.USER_PASSWORD
}
