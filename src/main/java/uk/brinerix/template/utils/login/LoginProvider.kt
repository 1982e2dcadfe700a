/*
 * Defines the base type for parcelable login providers. Each provider runs a login or a token
 * refresh against the repository and reports the result to an RxJava observer. The companion
 * searches BasePresenter's list of authentication providers, matching lowercase auth types or
 * provider names. It also builds the concrete provider for a ProviderType from the presenter's
 * current state. ProviderType maps its string values back to constants and sorts types into
 * Beacon, external bridged and OpenID Connect groups.
 */
package uk.brinerix.template.utils.login

import android.os.Parcelable

import io.reactivex.SingleObserver

import java.util.Locale

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.repositories.CrmRepository

abstract class LoginProvider: Parcelable {

    companion object {
        const val DEFAULT_BUNLDE_KEY = "SAVED_LOGIN_PROVIDER"

        fun hasAuthTypeEmailPassword(): Boolean {
            return hasAuthType("email_password")
        }

        fun hasAuthTypeLoginPassword(): Boolean {
            return hasAuthType("login_password")
        }

        fun getProviderEmailPassword(): AuthenticationProvider? {
            return getProvider("email_password")
        }

        fun getProviderLoginPassword(): AuthenticationProvider? {
            return getProvider("login_password")
        }

        /**
         * Prefers the email_password entry over login_password. Each getter call scans the
         * provider list again.
         */
        fun getProviderUserPassword(): AuthenticationProvider? {
            return when {
                getProviderEmailPassword() != null -> getProviderEmailPassword()
                getProviderLoginPassword() != null -> getProviderLoginPassword()
                else -> null
            }
        }

        fun hasAuthTypeOAuth(): Boolean {
            return hasAuthType("openid_connect")
        }

        fun hasFacebookProvider(): Boolean {
            return hasProvider("facebook")
        }

        fun hasTwitterProvider(): Boolean {
            return hasProvider("twitter")
        }

        /**
         * Matches on the provider name, while getProvider and hasAuthType match on authType. Stops
         * at the first match; an empty list gives false.
         */
        fun hasProvider(mProvider: String): Boolean {
            val providers = BasePresenter.getInstance().authenticationProviders
            for (i in providers.indices) {
                // The provider name is lowercased before comparing, so an entry named "Facebook"
                // still matches "facebook".
                if (providers[i].provider.lowercase(Locale.getDefault()) == mProvider) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the first entry whose authType matches. An entry with a null authType never
         * matches.
         */
        fun getProvider(mProvider: String): AuthenticationProvider? {
            val providers = BasePresenter.getInstance().authenticationProviders
            for (i in providers.indices) {
                if (providers[i].authType?.lowercase(Locale.getDefault()) == mProvider) {
                    return providers[i]
                }
            }
            return null
        }

        fun hasAuthType(authType: String): Boolean {
            val providers = BasePresenter.getInstance().authenticationProviders
            for (i in providers.indices) {
                if (providers[i].authType?.lowercase(Locale.getDefault()) == authType) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds a new provider from the presenter's current email, auth token and language. No
         * network call is made here.
         */
        fun createLoginProvider(providerType: ProviderType): LoginProvider {
            val basics = BasePresenter.getInstance()

            return when (providerType) {
                ProviderType.USER_PASSWORD -> {
                    var providerName = ""
                    var url = ""
                    if (getProviderUserPassword() != null) {
                        if (getProviderUserPassword()!!.authEndpoint != null) {
                            val authEndpoint = getProviderUserPassword()!!.authEndpoint!!
                            // The first character of the endpoint is dropped before appending, so
                            // a base ending in "api/" plus "/auth" gives "api/auth". An empty
                            // endpoint makes substring throw.
                            url = ApiUtils.getBaseUrl() + authEndpoint.substring(1)
                        }
                        if (getProviderUserPassword()!!.provider != null)
                            providerName = getProviderUserPassword()!!.provider!!

                    }

                    // The password argument is an empty string. If no email or login password
                    // provider exists, the URL and provider name stay empty too.
                    UsernamePasswordLoginProviderImpl.getInstance(url, providerName,
                        basics.email,
                        "",
                        basics.appLanguage)
                }
                ProviderType.OAUTH -> {
                    var providerName = ""
                    // The provider name comes from OAuthEmptyActivity's current auth provider and
                    // falls back to an empty string when there is none.
                    if (OAuthEmptyActivity.getAuthProvider() != null) {
                        providerName = OAuthEmptyActivity.getAuthProvider()!!.provider ?: ""
                    }
                    OpenIDLoginProvider(
                        basics.authToken ?: "",
                        providerName,
                        basics.appLanguage
                    )
                }
                ProviderType.FACEBOOK -> {
                    FacebookLoginProviderImpl.getInstance(
                        basics.authToken ?: "",
                        basics.appLanguage
                    )
                }
                ProviderType.TWITTER -> {
                    // Unlike the other branches, the auth token is passed as is and may be null.
                    TwitterLoginProviderImpl.getInstance(
                        basics.authToken,
                        "",
                        basics.appLanguage)
                }
            }
        }

    }

    abstract fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The value strings are used only for the reverse lookup in getProviderType. They differ from
     * the authType strings, such as "email_password", that the companion searches for.
     */
    enum class ProviderType(val value: String) {
        USER_PASSWORD("user_password"),
        OAUTH("oauth"),
        FACEBOOK("facebook"),
        TWITTER("twitter");

        companion object {
            /**
             * Exact, case-sensitive match: "OAuth", an unknown string or null all return null.
             */
            fun getProviderType(value: String?): ProviderType? {
                return when {
                    value == USER_PASSWORD.value -> USER_PASSWORD
                    value == OAUTH.value -> OAUTH
                    value == FACEBOOK.value -> FACEBOOK
                    value == TWITTER.value -> TWITTER
                    else -> null
                }
            }

            /**
             * These static variants accept null and return false for it.
             */
            fun isBeaconAuth(providerType: ProviderType?): Boolean {
                return providerType?.isBeaconAuth() ?: false;
            }

            fun isExternalBridgedAuth(providerType: ProviderType?): Boolean {
                return providerType?.isExternalBridgedAuth() ?: false;
            }

            fun isOpenIDConnectAuth(providerType: ProviderType?): Boolean {
                return providerType?.isOpenIDConnectAuth() ?: false;
            }

            /**
             * True only for USER_PASSWORD or OAUTH, and false for null.
             */
            fun isBeaconOrOpenIDConnectAuth(providerType: ProviderType?): Boolean
                    = isBeaconAuth(providerType) || isOpenIDConnectAuth((providerType))
        }

        /**
         * Returns boolean specifying whether Beacon can perform the Auth for this Auth type.
         *
         * @return true, if this type corresponds to {@link UsernamePasswordLoginProviderImpl}
         */
        fun isBeaconAuth(): Boolean {
            return this == USER_PASSWORD
        }

        /**
         * Returns boolean specifying whether the Auth for this Auth type is bridged through an external provider.
         *
         * @return true, if this type corresponds to {@link FacebookLoginProviderImpl} or {@link TwitterLoginProviderImpl}
         */
        fun isExternalBridgedAuth(): Boolean {
            return this == FACEBOOK || this == TWITTER
        }

        /**
         * Returns boolean specifying whether Oauth can perform the Auth for this Auth type.
         *
         * @return true, if this type corresponds to {@link OpenIDLoginProvider}
         */
        fun isOpenIDConnectAuth(): Boolean {
            return this == OAUTH
        }
    }

    abstract fun getProviderType(): ProviderType

    /**
     * Each subclass reports the refreshed token, or a failure, through the given observer.
     */
    abstract fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>)

}
