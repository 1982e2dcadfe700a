/*
 * Logs in by sending the current Facebook access token, the app language, the device type and the
 * device ID to the repository's Facebook login call. The call runs on the IO scheduler and
 * delivers its result on the main thread. The class is also a Dagger module whose provider yields
 * an instance only while a Facebook access token exists. Instances are Parcelable: writeToParcel
 * and the parcel constructor must keep the same field order.
 */
package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable

import com.facebook.AccessToken

import dagger.Module
import dagger.Provides

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils

@Module
class FacebookLoginProviderImpl: LoginProvider {

    /**
     * The Facebook access token string sent to the repository as the login credential.
     */
    private var token: String? = null
    private var appLanguage: String? = null
    private var deviceType = "android"
    /**
     * Computed when the object is created; when restored from a parcel, it is replaced by the
     * value that was written.
     */
    private var deviceId = AppUtils.getDeviceId()

    companion object {
        @JvmStatic
        fun getInstance(socialToken: String, appLanguage: String): FacebookLoginProviderImpl
                = FacebookLoginProviderImpl(socialToken, appLanguage)


        // Returns null when there is no current Facebook access token, so whatever is injected
        // with this provider may be null.
        @Provides
        @JvmStatic
        fun getInstance(): FacebookLoginProviderImpl? {
            return when {
                AccessToken.getCurrentAccessToken() != null ->
                    getInstance(
                        AccessToken.getCurrentAccessToken().token,
                        BasePresenter.getInstance().appLanguage)
                else -> null
            }
        }

        // Parcelable requires a static field named CREATOR, and JvmField exposes it as one.
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookLoginProviderImpl> = object : Parcelable.Creator<FacebookLoginProviderImpl> {
            override fun createFromParcel(parcel: Parcel): FacebookLoginProviderImpl = FacebookLoginProviderImpl(parcel)
            override fun newArray(size: Int): Array<FacebookLoginProviderImpl?> = arrayOfNulls(size)
        }
    }

    private constructor(token: String, appLanguage: String) : super() {
        this.token = token
        this.appLanguage = appLanguage
    }

    /**
     * Fields are read in the order writeToParcel writes them: token, language, device type, device
     * ID. A null device type or device ID keeps the default value.
     */
    private constructor(parcel: Parcel) : super() {
        this.token = parcel.readString()
        this.appLanguage = parcel.readString()
        this.deviceType = parcel.readString() ?: deviceType
        this.deviceId = parcel.readString() ?: deviceId
    }

    override fun performLogin(
        repository: CrmRepository,
        observer: SingleObserver<LoginSuccessResponse>
    ) {
        val single = repository.loginWithFacebook(
            appLanguage,
            deviceType,
            deviceId,
            token
        )
        // When the repository returns null, nothing is subscribed and the observer receives no
        // callback.
        single?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(observer)
    }

    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        observer.onError(Throwable("TODO"))
        //TODO: facebook refresh token method missing
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the parcel constructor's read order, or the fields will be
     * restored into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.token)
        parcel.writeString(this.appLanguage)
        parcel.writeString(this.deviceType)
        parcel.writeString(this.deviceId)
    }

    override fun getProviderType(): LoginProvider.ProviderType = LoginProvider.ProviderType.FACEBOOK

    fun testReviewChanges() {
    }

}
