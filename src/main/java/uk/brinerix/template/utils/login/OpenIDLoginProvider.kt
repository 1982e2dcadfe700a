/*
 * Sends an OpenID token, the app language and the device's type and id to CrmRepository to get a
 * session. It refreshes that session with the refresh token held by the app-wide user repository.
 * Both calls run on the io scheduler and report to the caller's observer on the main thread. As a
 * Parcelable it writes and reads five strings in one fixed order.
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
 * Signs in with the access token an OpenID Connect provider gave the app (OAuthEmptyActivity runs
 * that flow); the server turns it into a session.
 */
class OpenIDLoginProvider(
    private var token: String,
    private var providerName: String,
    private var appLanguage: String?
) : LoginProvider() {

    private var deviceType = "android"
    /**
     * Taken when the object is built. The parcel constructor overwrites it with the written value,
     * so a restored provider sends the same id it sent before.
     */
    private var deviceId = AppUtils.getDeviceId()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenIDLoginProvider> = object : Parcelable.Creator<OpenIDLoginProvider> {
            override fun createFromParcel(parcel: Parcel): OpenIDLoginProvider = OpenIDLoginProvider(parcel)
            override fun newArray(size: Int): Array<OpenIDLoginProvider?> = arrayOfNulls(size)
        }
    }

    /** Reads in the order of writeToParcel. */
    private constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString()) {
        // A null string in the parcel keeps the value computed at construction. The three reads
        // above turn a null token or provider name into an empty string, while a null language
        // stays null.
        deviceType = parcel.readString() ?: deviceType
        deviceId = parcel.readString() ?: deviceId
    }

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        // If the repository returns no Single, the safe calls subscribe nothing and the observer
        // is never called.
        repository.loginWithOpenId(token, appLanguage, deviceType, deviceId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(observer)
    }

    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        // Uses whatever refresh token the shared user repository holds at the time of the call;
        // this object stores none.
        repository.refreshToken(BasePresenter.getInstance().userRepository.refreshToken, appLanguage, deviceType, deviceId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(observer)
    }

    /**
     * Must stay in the same order as the reads in the parcel constructor. A field written out of
     * place shifts every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(providerName)
        parcel.writeString(appLanguage)
        parcel.writeString(deviceType)
        parcel.writeString(deviceId)
    }

    override fun getProviderType(): LoginProvider.ProviderType = LoginProvider.ProviderType.OAUTH
}
