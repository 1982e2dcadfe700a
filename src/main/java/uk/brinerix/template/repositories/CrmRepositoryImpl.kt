/*
 * Implements CrmRepository by building a CrmEndpointInterface for each call and forwarding to it;
 * the class keeps no fields, so nothing here persists between calls. Every method has one shape:
 * build the endpoint, pass the auth token through bearer where the call takes one, and hand the
 * other arguments over in the endpoint's order. fetchNextAccountEpisodesInfo and login build the
 * endpoint with a null base URL because the URL they receive is already complete. Nothing here
 * retries, caches or maps errors; the endpoint's Single or Completable reaches the caller as
 * returned.
 */
package uk.brinerix.template.repositories

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.RequestBody
import uk.brinerix.template.api.CrmEndpointInterface
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.RetrofitUtils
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

class CrmRepositoryImpl @Inject constructor() : CrmRepository {

    /** Read again on every call, so a changed base URL applies at once. */
    private fun endpoint(baseUrl: String? = ApiUtils.getBaseUrl()): CrmEndpointInterface =
        RetrofitUtils.getRetrofit(baseUrl).create(CrmEndpointInterface::class.java)

    /** "Bearer <token>", or null (no header) for a null or empty token. */
    private fun bearer(token: String?): String? = if (token.isNullOrEmpty()) null else "Bearer $token"

    /**
     * Only authToken is wrapped; accountToken goes out raw, and a null assetId is forwarded as
     * null.
     */
    override fun checkAssetEntitlements(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: String?): Single<AssetEntitlementResponse> =
        endpoint().checkAssetEntitlements(bearer(authToken), language, accountToken, deviceType, assetId)

    /**
     * The PIN is forwarded as given; nothing here checks it for emptiness or length first.
     */
    override fun checkParentalPin(authToken: String?, language: String?, accountToken: String?, deviceType: String, pin: String?): Completable =
        endpoint().checkParentalPin(bearer(authToken), language, accountToken, deviceType, pin)

    /**
     * The fetch name maps to the endpoint's get name; accessToken is sent raw while authToken goes
     * through bearer, and deviceId cannot be null.
     */
    override fun fetchAccountAssetInfo(authToken: String?, language: String?, accessToken: String?, assetId: String?, deviceId: String): Single<AccountAssetInfoResponse> =
        endpoint().getAccountAssetInfo(bearer(authToken), language, accessToken, assetId, deviceId)

    override fun fetchAccountEpisodesInfo(authToken: String?, language: String?, accessToken: String?, seasonId: String?, deviceId: String): Single<AccountEpisodesInfoResponse> =
        endpoint().getAccountEpisodesInfo(bearer(authToken), language, accessToken, seasonId, deviceId)

    /**
     * endpoint(null) skips reading the base URL, since nextPage is a complete URL from an earlier
     * response; the auth token is still wrapped, so the next page goes out with the same session.
     */
    override fun fetchNextAccountEpisodesInfo(authToken: String?, language: String?, nextPage: String?): Single<AccountEpisodesInfoResponse> =
        endpoint(null).getNextAccountEpisodesInfo(bearer(authToken), language, nextPage)

    /**
     * deviceLayout and streamId may be null and are forwarded as they are.
     */
    override fun fetchStream(authToken: String?, language: String?, deviceType: String, deviceLayout: String?, assetId: String?, streamId: String?): Single<VideoInfoResponse> =
        endpoint().getStream(bearer(authToken), language, deviceType, deviceLayout, assetId, streamId)

    override fun getBookmark(authToken: String?, language: String?, profileToken: String?, assetId: Int, deviceType: String): Single<BookmarkResponse> =
        endpoint().getBookmark(bearer(authToken), language, profileToken, assetId, deviceType)

    /**
     * The endpoint takes deviceType before position, the reverse of this method's order; the
     * arguments are positional, so the order here must follow the endpoint, and position goes out
     * unchanged, e.g. 90 for a minute and a half.
     */
    override fun setBookmark(authToken: String?, language: String?, profileToken: String?, assetId: Int, position: Int, deviceType: String): Completable =
        endpoint().setBookmark(bearer(authToken), language, profileToken, assetId, deviceType, position)

    override fun getIsFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<GetIsFavouriteResponse> =
        endpoint().getIsFavourite(bearer(authToken), language, accountToken, deviceType, assetId)

    /**
     * The Long overloads in CrmRepository narrow their id with toInt and end here, so every
     * favourite change passes through this method.
     */
    override fun setFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<SuccessResponseWithData> =
        endpoint().setFavourite(bearer(authToken), language, accountToken, deviceType, assetId)

    override fun removeFavourite(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<SuccessResponseWithData> =
        endpoint().removeFavourite(bearer(authToken), language, accountToken, deviceType, assetId)

    /**
     * page and limit are Strings, so a caller formats numbers first, e.g. "2" and "20"; listId is
     * a Long and assetTypes a comma-separated String, all forwarded unchanged.
     */
    override fun getFavourites(authToken: String?, language: String?, accountToken: String?, assetTypes: String?, keyword: String?, listId: Long, page: String?, limit: String?): Single<AssetListResponse> =
        endpoint().getFavourites(bearer(authToken), language, accountToken, assetTypes, keyword, listId, page, limit)

    override fun getUserRating(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int): Single<GetUserRatingResponse> =
        endpoint().getUserRating(bearer(authToken), language, accountToken, deviceType, assetId)

    /**
     * rating goes out exactly as given; nothing here clamps or validates it.
     */
    override fun setUserRating(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: Int, rating: Int): Single<SuccessResponseWithData> =
        endpoint().setUserRating(bearer(authToken), language, accountToken, deviceType, assetId, rating)

    /**
     * Apart from logout, the only token-carrying call with no language argument;
     * SubscriptionPlansPresenter calls it only when signed in and reads the subscriptions from its
     * data.
     */
    override fun getAccountInfo(authToken: String?, accountToken: String?, deviceType: String): Single<AccountInfoResponse> =
        endpoint().getAccountInfo(bearer(authToken), accountToken, deviceType)

    override fun getProfiles(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<ProfilesResponse> =
        endpoint().getProfiles(bearer(authToken), language, accountToken, deviceType)

    /**
     * parentalControlId and pin travel in one request, forwarded unchanged; a null pin is sent as
     * null.
     */
    override fun changeParentalControl(authToken: String?, language: String?, profileToken: String?, deviceType: String, parentalControlId: Int, pin: String?): Single<SuccessResponseWithData> =
        endpoint().changeParentalControl(bearer(authToken), language, profileToken, deviceType, parentalControlId, pin)

    override fun recoverParentalPin(authToken: String?, language: String?, profileToken: String?, deviceType: String): Completable =
        endpoint().recoverParentalPin(bearer(authToken), language, profileToken, deviceType)

    /**
     * bearer wraps whichever token the caller gives, so passing another session's token ends that
     * session rather than this device's.
     */
    override fun logout(authToken: String?, accountToken: String?, deviceType: String): Completable =
        endpoint().logout(bearer(authToken), accountToken, deviceType)

    override fun getDevices(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<AccountSessionsResponse> =
        endpoint().getDevices(bearer(authToken), language, accountToken, deviceType)

    /**
     * Answers with AvailableSubscriptionsResponse, the same type as getAvailableSubscriptions, so
     * both lists are read the same way.
     */
    override fun getActiveSubscriptions(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<AvailableSubscriptionsResponse> =
        endpoint().getActiveSubscriptions(bearer(authToken), language, accountToken, deviceType)

    /**
     * No account token is sent here; only the wrapped auth token, the language and caller go out.
     */
    override fun getAvailableSubscriptions(authToken: String?, language: String?, caller: String): Single<AvailableSubscriptionsResponse> =
        endpoint().getAvailableSubscriptions(bearer(authToken), language, caller)

    /**
     * account comes before the auth token and is sent raw; body is built by the caller and passed
     * through without inspection.
     */
    override fun setProfile(account: String?, authToken: String?, language: String?, accountToken: String?, body: RequestBody): Single<AccountInfoResponse> =
        endpoint().setProfile(account, bearer(authToken), language, accountToken, body)

    override fun createProfile(authToken: String?, language: String?, accountToken: String?, deviceType: String, profileName: String?): Completable =
        endpoint().createProfile(bearer(authToken), language, accountToken, deviceType, profileName)

    override fun changePassword(authToken: String?, language: String?, accountToken: String?, deviceType: String, currentPassword: String?, password: String?): Single<SuccessResponseWithData> =
        endpoint().changePassword(bearer(authToken), language, accountToken, deviceType, currentPassword, password)

    /**
     * The three RequestBody parts pass through as they are, nulls included.
     */
    override fun updateProfileImage(authToken: String?, language: String?, accountToken: String?, deviceType: String, profileId: Int, profileName: RequestBody?, email: RequestBody?, avatarName: RequestBody?): Completable =
        endpoint().updateProfileImage(bearer(authToken), language, accountToken, deviceType, profileId, profileName, email, avatarName)

    override fun updateUserLanguage(authToken: String?, language: String?, accountToken: String?, deviceType: String, languageCode: String?): Completable =
        endpoint().updateUserLanguage(bearer(authToken), language, accountToken, deviceType, languageCode)

    /**
     * No session exists yet, so nothing goes through bearer; the ten arguments are positional, so
     * adding a field means matching the endpoint's order.
     */
    override fun register(language: String?, email: String?, password: String?, name: String?, address: String?, country: String?, gender: String?,
                          birthDate: String?, deviceType: String, deviceId: String): Single<LoginSuccessResponse> =
        endpoint().register(language, email, password, name, address, country, gender, birthDate, deviceType, deviceId)

    override fun forgotPassword(language: String?, email: String?): Single<SuccessResponseWithData> =
        endpoint().forgotPassword(language, email)

    /**
     * resetToken goes out raw, not through bearer.
     */
    override fun resetPassword(language: String?, resetToken: String?, password: String?): Single<SuccessResponseWithData> =
        endpoint().resetPassword(language, resetToken, password)

    /**
     * The sign-in calls send no bearer value; the provider's token is forwarded raw along with
     * deviceType and deviceId.
     */
    override fun loginWithFacebook(language: String?, deviceType: String, deviceId: String, token: String?): Single<LoginSuccessResponse> =
        endpoint().loginWithFacebook(language, deviceType, deviceId, token)

    override fun loginWithTwitter(language: String?, deviceType: String, deviceId: String, token: String?, secret: String?): Single<LoginSuccessResponse> =
        endpoint().loginWithTwitter(language, deviceType, deviceId, token, secret)

    /**
     * token comes first here, ahead of language, unlike the other sign-in calls, and is forwarded
     * raw.
     */
    override fun loginWithOpenId(token: String?, language: String?, deviceType: String, deviceId: String): Single<LoginSuccessResponse> =
        endpoint().loginWithOpenId(token, language, deviceType, deviceId)

    /**
     * endpoint(null) because url already holds the base URL and the auth path; the endpoint
     * receives it as its first argument, followed by the credentials.
     */
    override fun login(url: String, email: String?, password: String?, language: String?, deviceType: String, deviceId: String): Single<LoginSuccessResponse> =
        endpoint(null).login(url, email, password, language, deviceType, deviceId)

    /**
     * The refresh token goes out raw, not through bearer, and no auth token is sent, since the
     * session it would name has expired.
     */
    override fun refreshToken(refreshToken: String?, language: String?, deviceType: String, deviceId: String): Single<RefreshTokenResponse> =
        endpoint().refreshToken(refreshToken, language, deviceType, deviceId)

    override fun getStripeCustomerId(authToken: String?, language: String?, accountToken: String?, deviceType: String): Single<StripeCustomerIdResponse> =
        endpoint().getStripeCustomerId(bearer(authToken), language, accountToken, deviceType)

    /**
     * Every payment field is forwarded unchanged and may be null; nothing here checks which of
     * code, productId and purchaseToken the gateway needs.
     */
    override fun subscribe(authToken: String?, language: String?, accountToken: String?, deviceType: String, planId: String?, gateway: String?, productId: String?, code: String?, purchaseToken: String?): Single<SuccessResponse> =
        endpoint().subscribe(bearer(authToken), language, accountToken, deviceType, planId, gateway, productId, code, purchaseToken)

    /**
     * Same pass-through as subscribe, with assetId and productType naming what is bought in place
     * of planId.
     */
    override fun purchase(authToken: String?, language: String?, accountToken: String?, deviceType: String, assetId: String?, productType: String?, gateway: String?, productId: String?, code: String?, purchaseToken: String?): Single<SuccessResponse> =
        endpoint().purchase(bearer(authToken), language, accountToken, deviceType, assetId, productType, gateway, productId, code, purchaseToken)
}
