package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable

import dagger.Module
import dagger.Provides

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables

import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.repositories.CrmRepository

/**
 * Stand-in for the Twitter sign-in: no Twitter SDK is available, so there is never a Twitter
 * session and every sign-in or refresh through it fails.
 */
@Module
class TwitterLoginProviderImpl private constructor(
    private var token: String?,
    private var secret: String?,
    private var appLanguage: String?
) : LoginProvider() {

    companion object {
        @JvmStatic
        fun getInstance(authToken: String?, secret: String, appLanguage: String): TwitterLoginProviderImpl =
            TwitterLoginProviderImpl(authToken, secret, appLanguage)

        /** Null: without the SDK there is no Twitter session on the device. */
        @Provides
        @JvmStatic
        fun getInstance(): TwitterLoginProviderImpl? = null

        @JvmField
        val CREATOR: Parcelable.Creator<TwitterLoginProviderImpl> = object : Parcelable.Creator<TwitterLoginProviderImpl> {
            override fun createFromParcel(parcel: Parcel): TwitterLoginProviderImpl =
                TwitterLoginProviderImpl(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<TwitterLoginProviderImpl?> = arrayOfNulls(size)
        }
    }

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(UnsupportedOperationException("Twitter sign-in is not available"))
    }

    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(UnsupportedOperationException("Twitter sign-in is not available"))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(secret)
        parcel.writeString(appLanguage)
    }

    override fun getProviderType(): LoginProvider.ProviderType = LoginProvider.ProviderType.TWITTER
}
