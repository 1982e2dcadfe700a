/*
 * Turns the device's active Twitter session into a login provider. The companion gives Dagger an
 * instance built from that session's token and secret, or null when there is no session.
 * performLogin sends these with the language and device identity to CrmRepository and reports on
 * the main thread. refreshToken fails at once through the observer. Only the token, secret and
 * language are parcelled.
 */
package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable

import com.twitter.sdk.android.core.TwitterSession

import dagger.Module
import dagger.Provides

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils

/**
 * Twitter sign-in: the server exchanges the token and secret of the device's Twitter session for
 * a session of its own. The server offers no refresh for it, so a refresh fails.
 */
@Module
class TwitterLoginProviderImpl private constructor(
    private var token: String?,
    private var secret: String?,
    private var appLanguage: String?
) : LoginProvider() {

    private val deviceType = "android"
    /**
     * Not parcelled, so a rebuilt instance reads the device id again when it is constructed.
     */
    private val deviceId = AppUtils.getDeviceId()

    companion object {
        @JvmStatic
        fun getInstance(authToken: String?, secret: String, appLanguage: String): TwitterLoginProviderImpl =
            TwitterLoginProviderImpl(authToken, secret, appLanguage)

        /** Null when the device has no Twitter session. */
        @Provides
        @JvmStatic
        fun getInstance(): TwitterLoginProviderImpl? = TwitterSession.getActiveSession()?.let {
            // The language is taken from the app-wide presenter at the moment the session is read.
            getInstance(it.token, it.secret, BasePresenter.getInstance().appLanguage)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TwitterLoginProviderImpl> = object : Parcelable.Creator<TwitterLoginProviderImpl> {
            // Reads in the order writeToParcel writes: token, secret, language. Any of them may
            // come back null.
            override fun createFromParcel(parcel: Parcel): TwitterLoginProviderImpl =
                TwitterLoginProviderImpl(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<TwitterLoginProviderImpl?> = arrayOfNulls(size)
        }
    }

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        // Not null-safe like the other providers: loginWithTwitter's result is used directly as a
        // Single. Work runs on io and the observer is called on the main thread.
        repository.loginWithTwitter(appLanguage, deviceType, deviceId, token, secret)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)
    }

    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        // onSubscribe comes before onError because the RxJava observer contract requires it. The
        // empty Disposable has nothing to cancel.
        observer.onSubscribe(Disposables.empty())
        observer.onError(UnsupportedOperationException("Twitter sessions are not refreshed"))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(secret)
        parcel.writeString(appLanguage)
    }

    override fun getProviderType(): LoginProvider.ProviderType = LoginProvider.ProviderType.TWITTER
}
