/*
 * Declares the account calls the app makes, each answering through one RxJava Single holding a
 * parsed response, or a Completable that only reports success or failure, so callers pick threads
 * and chain results themselves, as SubscriptionPlansPresenter does with zip, subscribeOn and
 * observeOn. Most calls lead with the same arguments: auth token, language, account or profile
 * token and device type. Registration, sign-in, token refresh and password reset take no auth
 * token. CrmRepositoryImpl implements every call by wrapping the auth token and forwarding the
 * other values to the endpoint unchanged.
 */
package uk.brinerix.template.repositories

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetListResponse
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.GetUserRatingResponse
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse

/**
 * The account (CRM) side of the server. Tokens are passed raw; null or empty means none.
 */
interface CrmRepository {

    /** Whether the account may play the asset (free, or bought or subscribed). */
    fun checkAssetEntitlements(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: String?): Single<AssetEntitlementResponse>

    /** Completes when pin is the parental PIN of the account or profile; errors otherwise. */
    fun checkParentalPin(authToken: String?, language: String?, accountToken: String?, deviceType: String, pin: String?): Completable

    /** The account's state for one asset (favourite, bookmark, entitlement, downloads). */
    fun fetchAccountAssetInfo(authToken: String?, language: String?, accessToken: String?, assetId: String?, deviceId: String): Single<AccountAssetInfoResponse>

    /** The account's state for each episode of a season. */
    fun fetchAccountEpisodesInfo(authToken: String?, language: String?, accessToken: String?, seasonId: String?, deviceId: String): Single<AccountEpisodesInfoResponse>

    /** nextPage is the absolute next-page URL of a previous response. */
    fun fetchNextAccountEpisodesInfo(authToken: String?, language: String?, nextPage: String?): Single<AccountEpisodesInfoResponse>

    /** The playable stream of an asset for a signed-in account. */
    fun fetchStream(authToken: String?, language: String?, deviceType: String, deviceLayout: String?, assetId: String?, streamId: String?): Single<VideoInfoResponse>

    /** The profile's playback position in the asset. */
    fun getBookmark(authToken: String?, language: String?, profileToken: String?, assetId: Int, deviceType: String): Single<BookmarkResponse>

    /** Sets the profile's playback position in the asset, in seconds. */
    fun setBookmark(authToken: String?, language: String?, profileToken: String?, assetId: Int, position: Int, deviceType: String): Completable

    /**
     * Asset ids are Int here and in the other favourite, rating and bookmark calls, but String in
     * the entitlement, asset-info and stream calls, so a caller holding one form converts it
     * before calling.
     */
    fun getIsFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<GetIsFavouriteResponse>

    /**
     * Replies with a SuccessResponseWithData rather than a bare Completable, so the caller can
     * read what the server sends back after the change; the Long overload below narrows its id and
     * lands here.
     */
    fun setFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<SuccessResponseWithData>

    /**
     * Takes the same arguments as setFavourite; both use an accountToken, while the bookmark calls
     * take a profileToken, so a caller must pass the kind of token each call names.
     */
    fun removeFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<SuccessResponseWithData>

    /** The guide passes channel ids as Long. */
    fun setFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Long): Single<SuccessResponseWithData> =
        setFavourite(authToken, language, accountToken, deviceType, assetId.toInt())

    /**
     * Narrows with toInt like the setFavourite overload, keeping only the low 32 bits:
     * 4294967301L, that is 2^32 + 5, reaches the server as 5, and 2147483648L as -2147483648.
     */
    fun removeFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Long): Single<SuccessResponseWithData> =
        removeFavourite(authToken, language, accountToken, deviceType, assetId.toInt())

    /** The account's favourites of the given asset types (comma-separated), one page of them; keyword filters by name when not empty. */
    fun getFavourites(authToken: String?, language: String?, accountToken: String?, assetTypes: String?, keyword: String?, listId: Long, page: String?, limit: String?): Single<AssetListResponse>

    /**
     * Takes the same arguments as getIsFavourite and answers with a GetUserRatingResponse; with a
     * null or empty auth token, CrmRepositoryImpl sends the call without a bearer value.
     */
    fun getUserRating(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<GetUserRatingResponse>

    /**
     * rating is an Int with no range stated, and CrmRepositoryImpl forwards it unchanged, so
     * nothing in this layer limits it.
     */
    fun setUserRating(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int, rating: Int): Single<SuccessResponseWithData>

    /** accountToken may be a profile token, giving that profile's data. */
    fun getAccountInfo(authToken: String?, accountToken: String?, deviceType: String): Single<AccountInfoResponse>

    /**
     * Takes the account token and a language; getAccountInfo, which SubscriptionPlansPresenter
     * uses for the subscriptions an account holds, has no language argument.
     */
    fun getProfiles(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<ProfilesResponse>

    /** Sets the profile's parental control level; pin becomes its parental PIN. */
    fun changeParentalControl(authToken: String?, language: String?, profileToken: String?, deviceType: String, parentalControlId: Int, pin: String?): Single<SuccessResponseWithData>

    /** Asks the server to send the parental PIN to the account's email. */
    fun recoverParentalPin(authToken: String?, language: String?, profileToken: String?, deviceType: String): Completable

    /** Ends the session of authToken, which may be another device's session of the same account. */
    fun logout(authToken: String?, accountToken: String?, deviceType: String): Completable

    /** The account's sessions, one per device. */
    fun getDevices(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<AccountSessionsResponse>

    /** The plans the account holds now (same shape as the available ones). */
    fun getActiveSubscriptions(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<AvailableSubscriptionsResponse>

    /**
     * The only subscription call without an account token; getActiveSubscriptions returns the same
     * response type for the account's own plans. caller is sent as given:
     * SubscriptionPlansPresenter passes its DEVICE_TYPE, "android", and treats a missing data list
     * as empty.
     */
    fun getAvailableSubscriptions(authToken: String?, language: String?, caller: String): Single<AvailableSubscriptionsResponse>

    /** body is a JSON object of the fields to change (JsonUtils.convertFieldsToJson). */
    fun setProfile(account: String?, authToken: String?, language: String?, accountToken: String?, body: RequestBody): Single<AccountInfoResponse>

    /** Adds a profile of the given name to the account. */
    fun createProfile(authToken: String?, language: String?, accountToken: String?, deviceType: String, profileName: String?): Completable

    /** Sets a new password; the server checks the current one first. */
    fun changePassword(authToken: String?, language: String?, accountToken: String?, deviceType: String, currentPassword: String?, password: String?): Single<SuccessResponseWithData>

    /** Null parts are not sent, leaving those fields as they are. */
    fun updateProfileImage(authToken: String?, language: String?, accountToken: String?, deviceType: String, profileId: Int, profileName: RequestBody?, email: RequestBody?, avatarName: RequestBody?): Completable

    /**
     * languageCode is the new language for the account, a separate argument from the language that
     * nearly every call here carries, so the two can differ within one request.
     */
    fun updateUserLanguage(authToken: String?, language: String?, accountToken: String?, deviceType: String, languageCode: String?): Completable

    /** Creates an account (its master profile) and signs it in on the device. */
    fun register(language: String?, email: String?, password: String?, name: String?, address: String?, country: String?, gender: String?,
                 birthDate: String?, deviceType: String, deviceId: String): Single<LoginSuccessResponse>

    /** Asks the server to send a password reset code to the account's email. */
    fun forgotPassword(language: String?, email: String?): Single<SuccessResponseWithData>

    /** Sets a new password with the reset code the server sent. */
    fun resetPassword(language: String?, resetToken: String?, password: String?): Single<SuccessResponseWithData>

    /** Signs in with a Facebook access token. */
    fun loginWithFacebook(language: String?, deviceType: String, deviceId: String, token: String?): Single<LoginSuccessResponse>

    /** Signs in with the token and secret of a Twitter session. */
    fun loginWithTwitter(language: String?, deviceType: String, deviceId: String, token: String?, secret: String?): Single<LoginSuccessResponse>

    /** Exchanges an OpenID Connect access token for a session. */
    fun loginWithOpenId(token: String?, language: String?, deviceType: String, deviceId: String): Single<LoginSuccessResponse>

    /** Signs in with email and password; url is absolute (base URL plus the provider's auth endpoint). */
    fun login(url: String, email: String?, password: String?, language: String?, deviceType: String, deviceId: String): Single<LoginSuccessResponse>

    /** A new session for the refresh token of an expired one. */
    fun refreshToken(refreshToken: String?, language: String?, deviceType: String, deviceId: String): Single<RefreshTokenResponse>

    /** The account's Stripe customer and the key to make card tokens with. */
    fun getStripeCustomerId(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<StripeCustomerIdResponse>

    /** Subscribes to the plan, paid through the gateway: a voucher or card token as code, or a Google Play purchase token. */
    fun subscribe(authToken: String?, language: String?, accountToken: String?, deviceType: String, planId: String?, gateway: String?, productId: String?, code: String?, purchaseToken: String?): Single<SuccessResponse>

    /** Buys (or rents) one of the asset's products, paid as in subscribe. */
    fun purchase(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: String?, productType: String?, gateway: String?, productId: String?, code: String?, purchaseToken: String?): Single<SuccessResponse>
}
