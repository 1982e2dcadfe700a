/*
 * Retrofit declaration of the account API. Calls whose reply body is not read return Completable,
 * which completes on a successful HTTP status and errors otherwise; the others return a Single of
 * the parsed response. Form-encoded calls send each non-null @Field as a form value and skip null
 * ones, so passing null leaves an optional field out. The login-type calls carry device_type and
 * device_id in the form instead of headers, take no Authorization and return LoginSuccessResponse.
 */
package uk.brinerix.template.api

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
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
 * The account (CRM) API, relative to ApiUtils.getBaseUrl(). The session is the bearer token in
 * Authorization; X-Account-Token picks the account or one of its profiles; language and device as
 * in CmsEndpointInterface.
 */
interface CrmEndpointInterface {

    /**
     * Entitlement check for one asset. assetId is a String path segment here, so 42 gives
     * account/entitlements/42, while the favourite, rating and bookmark calls take an Int.
     */
    @GET("account/entitlements/{asset_id}")
    fun checkAssetEntitlements(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Path("asset_id") assetId: String?
    ): Single<AssetEntitlementResponse>

    /**
     * Only the HTTP status is used: a non-2xx reply reaches the subscriber as an error, and a null
     * pin is left out of the form.
     */
    @FormUrlEncoded
    @POST("account/parental-control/pin/check")
    fun checkParentalPin(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Field("pin") pin: String?
    ): Completable

    /**
     * Account-specific data for one asset, for the account or profile chosen by X-Account-Token.
     */
    @GET("account/assets/{asset_id}")
    fun getAccountAssetInfo(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Path("asset_id") assetId: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<AccountAssetInfoResponse>

    /**
     * First page of account episode data for a season; later pages go through
     * getNextAccountEpisodesInfo.
     */
    @GET("account/seasons/{season_id}/episodes")
    fun getAccountEpisodesInfo(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Path("season_id") seasonId: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<AccountEpisodesInfoResponse>

    /**
     * Follows a next-page URL with Authorization and language only, sending neither
     * X-Account-Token nor a device type.
     */
    @GET
    fun getNextAccountEpisodesInfo(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Url nextPage: String?
    ): Single<AccountEpisodesInfoResponse>

    /**
     * Sends no X-Account-Token; deviceLayout may be null, which leaves that header out.
     */
    @GET("account/assets/{asset_id}/streams/{stream_id}")
    fun getStream(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String?,
        @Path("asset_id") assetId: String?,
        @Path("stream_id") streamId: String?
    ): Single<VideoInfoResponse>

    /**
     * Bookmarks are keyed by an Int asset id and the profile chosen by X-Account-Token, so asset
     * 42 gives account/bookmarks/42.
     */
    @GET("account/bookmarks/{asset_id}")
    fun getBookmark(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") profileToken: String?,
        @Path("asset_id") assetId: Int,
        @Header("X-Device-Type") deviceType: String
    ): Single<BookmarkResponse>

    /**
     * PUT with position as a form field; the Int goes in its decimal form, so 125 is sent as
     * position=125.
     */
    @FormUrlEncoded
    @PUT("account/bookmarks/{asset_id}")
    fun setBookmark(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") profileToken: String?,
        @Path("asset_id") assetId: Int,
        @Header("X-Device-Type") deviceType: String,
        @Field("position") position: Int
    ): Completable

    /**
     * Reads the favourite flag of one asset; setFavourite and removeFavourite use the same path
     * with POST and DELETE.
     */
    @GET("account/favourites/{asset_id}")
    fun getIsFavourite(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Path("asset_id") assetId: Int
    ): Single<GetIsFavouriteResponse>

    /**
     * Carries no form fields, so Retrofit sends an empty request body.
     */
    @POST("account/favourites/{asset_id}")
    fun setFavourite(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Path("asset_id") assetId: Int
    ): Single<SuccessResponseWithData>

    /**
     * Same path as setFavourite, with DELETE.
     */
    @DELETE("account/favourites/{asset_id}")
    fun removeFavourite(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Path("asset_id") assetId: Int
    ): Single<SuccessResponseWithData>

    /**
     * Lists favourites with optional types, keyword, page and limit. list_id is a Long and always
     * sent, and no device header goes with this call.
     */
    @GET("account/favourites")
    fun getFavourites(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Query("types") assetTypes: String?,
        @Query("query") keyword: String?,
        @Query("list_id") listId: Long,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<AssetListResponse>

    /**
     * Reads this account's or profile's rating of one asset.
     */
    @GET("account/ratings/{asset_id}")
    fun getUserRating(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Path("asset_id") assetId: Int
    ): Single<GetUserRatingResponse>

    /**
     * rating is an Int form field and is always sent, so 4 goes as rating=4.
     */
    @FormUrlEncoded
    @POST("account/ratings/{asset_id}")
    fun setUserRating(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Path("asset_id") assetId: Int,
        @Field("rating") rating: Int
    ): Single<SuccessResponseWithData>

    /**
     * Sends no language header, unlike most of the account calls.
     */
    @GET("account")
    fun getAccountInfo(
        @Header("Authorization") authorization: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<AccountInfoResponse>

    /**
     * Profiles of the account; createProfile posts to the same path.
     */
    @GET("account/profiles")
    fun getProfiles(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<ProfilesResponse>

    /**
     * parental_control_id is always sent, and pin is dropped from the form when null.
     */
    @FormUrlEncoded
    @PUT("account/parental-control")
    fun changeParentalControl(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") profileToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Field("parental_control_id") parentalControlId: Int,
        @Field("pin") pin: String?
    ): Single<SuccessResponseWithData>

    /**
     * Has no fields, so it posts an empty body and reads only the status.
     */
    @POST("account/parental-control/pin/recover")
    fun recoverParentalPin(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") profileToken: String?,
        @Header("X-Device-Type") deviceType: String
    ): Completable

    /**
     * DELETE on session with the bearer token, reading only the status.
     */
    @DELETE("session")
    fun logout(
        @Header("Authorization") authorization: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String
    ): Completable

    /**
     * Sessions of the account, parsed as AccountSessionsResponse.
     */
    @GET("account/devices")
    fun getDevices(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<AccountSessionsResponse>

    /**
     * Active subscriptions, parsed to the same type as getAvailableSubscriptions.
     */
    @GET("account/subscriptions")
    fun getActiveSubscriptions(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<AvailableSubscriptionsResponse>

    /**
     * The caller argument fills X-Device-Type. No X-Account-Token is sent, and Authorization may
     * be null.
     */
    @GET("subscriptions")
    fun getAvailableSubscriptions(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Device-Type") caller: String
    ): Single<AvailableSubscriptionsResponse>

    /**
     * account fills the path and accountToken fills the header. body is sent as given with its own
     * content type, and no device header is sent.
     */
    @PUT("accounts/{account_token}")
    fun setProfile(
        @Path("account_token") account: String?,
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Body body: RequestBody
    ): Single<AccountInfoResponse>

    /**
     * Adds a profile by name; a null name sends a form without fields.
     */
    @FormUrlEncoded
    @POST("account/profiles")
    fun createProfile(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Field("name") profileName: String?
    ): Completable

    /**
     * Both passwords travel as form fields, and a null one is left out.
     */
    @FormUrlEncoded
    @PUT("account/password")
    fun changePassword(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Field("current_password") currentPassword: String?,
        @Field("password") password: String?
    ): Single<SuccessResponseWithData>

    /**
     * Multipart POST to one profile: each non-null RequestBody becomes a part named name, email or
     * avatar, and null parts are skipped.
     */
    @Multipart
    @POST("account/profiles/{profile_id}")
    fun updateProfileImage(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Path("profile_id") profileId: Int,
        @Part("name") profileName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("avatar") avatarName: RequestBody?
    ): Completable

    /**
     * PUT of language_code; the Accept-Language header is sent on its own and may differ from it.
     */
    @FormUrlEncoded
    @PUT("account/language")
    fun updateUserLanguage(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Field("language_code") languageCode: String?
    ): Completable

    /**
     * Creates an account from form fields. The nullable fields are skipped when null, while
     * device_type and device_id are always sent.
     */
    @FormUrlEncoded
    @POST("register")
    fun register(
        @Header("Accept-Language") language: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("name") name: String?,
        @Field("address") address: String?,
        @Field("country") country: String?,
        @Field("gender") gender: String?,
        @Field("birth_date") birthDate: String?,
        @Field("device_type") deviceType: String,
        @Field("device_id") deviceId: String
    ): Single<LoginSuccessResponse>

    /**
     * Sends only the email and the language, with no Authorization header.
     */
    @FormUrlEncoded
    @POST("password/forgot")
    fun forgotPassword(@Header("Accept-Language") language: String?, @Field("email") email: String?): Single<SuccessResponseWithData>

    /**
     * resetToken goes into the form as token, next to the new password.
     */
    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(
        @Header("Accept-Language") language: String?,
        @Field("token") resetToken: String?,
        @Field("password") password: String?
    ): Single<SuccessResponseWithData>

    /**
     * Exchanges a provider token for a LoginSuccessResponse, as the other login calls do.
     */
    @FormUrlEncoded
    @POST("login/facebook")
    fun loginWithFacebook(
        @Header("Accept-Language") language: String?,
        @Field("device_type") deviceType: String,
        @Field("device_id") deviceId: String,
        @Field("token") token: String?
    ): Single<LoginSuccessResponse>

    /**
     * Same as loginWithFacebook, plus a secret field.
     */
    @FormUrlEncoded
    @POST("login/twitter")
    fun loginWithTwitter(
        @Header("Accept-Language") language: String?,
        @Field("device_type") deviceType: String,
        @Field("device_id") deviceId: String,
        @Field("token") token: String?,
        @Field("secret") secret: String?
    ): Single<LoginSuccessResponse>

    /**
     * Same form as loginWithFacebook, with token declared first; positional callers must follow
     * this order.
     */
    @FormUrlEncoded
    @POST("login/openid")
    fun loginWithOpenId(
        @Field("token") token: String?,
        @Header("Accept-Language") language: String?,
        @Field("device_type") deviceType: String,
        @Field("device_id") deviceId: String
    ): Single<LoginSuccessResponse>

    /**
     * url is absolute: the base URL plus the provider's auth endpoint.
     */
    @FormUrlEncoded
    @POST
    fun login(
        @Url url: String,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Header("Accept-Language") language: String?,
        @Field("device_type") deviceType: String,
        @Field("device_id") deviceId: String
    ): Single<LoginSuccessResponse>

    /**
     * The form carries the refresh token and the device identity, and no Authorization header is
     * sent.
     */
    @FormUrlEncoded
    @POST("session/refresh")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String?,
        @Header("Accept-Language") language: String?,
        @Field("device_type") deviceType: String,
        @Field("device_id") deviceId: String
    ): Single<RefreshTokenResponse>

    /**
     * A POST with no fields, so Retrofit sends an empty body.
     */
    @POST("account/stripe/customer")
    fun getStripeCustomerId(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<StripeCustomerIdResponse>

    /**
     * All five form fields are optional and skipped when null, so a call may send a plan_id alone
     * or a product_id with its purchase_token.
     */
    @FormUrlEncoded
    @POST("account/subscriptions")
    fun subscribe(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Field("plan_id") planId: String?,
        @Field("gateway") gateway: String?,
        @Field("product_id") productId: String?,
        @Field("code") code: String?,
        @Field("purchase_token") purchaseToken: String?
    ): Single<SuccessResponse>

    /**
     * Same pattern as subscribe, plus asset_id and product_type, posted to account/purchases.
     */
    @FormUrlEncoded
    @POST("account/purchases")
    fun purchase(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Header("X-Account-Token") accountToken: String?,
        @Header("X-Device-Type") deviceType: String,
        @Field("asset_id") assetId: String?,
        @Field("product_type") productType: String?,
        @Field("gateway") gateway: String?,
        @Field("product_id") productId: String?,
        @Field("code") code: String?,
        @Field("purchase_token") purchaseToken: String?
    ): Single<SuccessResponse>
}
