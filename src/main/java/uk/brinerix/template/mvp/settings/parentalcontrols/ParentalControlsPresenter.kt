/*
 * Runs the parental controls screen: it fetches age ratings, then loads account data (and profiles
 * when a profile is given), and hands the result to the view through displayGotAgeRatings. It also
 * checks and resets the parental PIN and changes a profile's parental control. Each request is
 * subscribed on the io scheduler and observed on the main thread, and its Disposable is passed to
 * addDisposable. The view is nullable and set to null in detach, so every callback uses safe calls
 * and does nothing once the view is gone. Each error first goes to
 * handleNonRecoverableSessionError, and if that returns true the callback returns without touching
 * the view.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols

import android.util.Pair

import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse.AccountData
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.ProfilesResponse.Profile
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.utils.ListUtils.Applier
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * The view is a nullable var so that detach can drop it while requests still in flight finish
 * without a screen.
 */
class ParentalControlsPresenter(private var view: ParentalControlsView?,
                                private val cmsRepository: CmsRepository
) : BasePresenter(true) {
    /**
     * Hides the loading indicator before the view is dropped, because no later callback can reach
     * the view to hide it.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    /**
     * A null profile takes the account-only path using accountToken; a non-null profile also loads
     * profiles. The loading indicator shown here is hidden by those follow-up steps, not by this
     * success callback.
     */
    fun loadParentalControls(profile: Profile?) {
        view?.displayLoading(true)

        // The safe calls mean that if fetchAgeRatings returns null, nothing is subscribed and no
        // callback runs.
        cmsRepository.fetchAgeRatings(appLanguage, "android", userCountry)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AgeRatingsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AgeRatingsResponse) {
                    if (profile == null) {
                        getUserProfile(response)
                    } else {
                        loadAccountAndProfiles(response, profile)
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Only writes the local preference; no request is made.
     */
    fun setParentalControlsActive(areActive: Boolean) {
        SharedPreferencesUtils.setParentalControls(areActive)
    }

    /**
     * Asks the server to recover the parental PIN for the given profile token; on completion the
     * view is told through onPinReset.
     */
    fun resetPin(profileToken: String?) {
        view?.displayLoading(true)
        crmRepository.recoverParentalPin(userRepository.authToken, appLanguage, profileToken, "android")?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onPinReset()
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Unlike the other requests, a failure here goes to onPinSetError as a description string
     * rather than to onError.
     */
    fun checkParentalPin(pin: String?, profileToken: String?) {
        view?.displayLoading(true)
        crmRepository.checkParentalPin(authToken, appLanguage, profileToken, "android", pin)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onPinSetSuccessfully()
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onPinSetError(ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                }

            })
    }

    /**
     * On failure the age ratings are still passed to the view with null account data and profile,
     * so the ratings can be shown even without account info.
     */
    private fun getUserProfile(response: AgeRatingsResponse) {
        crmRepository.getAccountInfo(authToken, accountToken, "android")?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AccountInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                    saveUserAccountInfoIntoDb(accountInfoResponse.data, response)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                    view?.displayGotAgeRatings(null, response, null)
                }
            })
    }

    /**
     * Account info is requested with the profile's own token, while the profile list uses
     * accountToken. zip waits for both results and fails as a whole if either one fails.
     */
    private fun loadAccountAndProfiles(response: AgeRatingsResponse, profile: Profile) {
        val accountInfoSingle = crmRepository.getAccountInfo(authToken, profile.token, "android")?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
        val profilesSingle = crmRepository.getProfiles(authToken, appLanguage, accountToken, "android")?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
        Single.zip(accountInfoSingle, profilesSingle) { first: AccountInfoResponse, second: ProfilesResponse -> Pair(first, second) }.subscribe(object : SingleObserver<Pair<AccountInfoResponse, ProfilesResponse>> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The loop picks the fresh copy of the given profile by id. For example, if profile.id
            // is 7 and the list holds ids 3 and 7, newProfile becomes the entry with id 7. If no
            // id matches, newProfile stays null.
            override fun onSuccess(accountInfoResponseProfilesResponsePair: Pair<AccountInfoResponse, ProfilesResponse>) {
                val accountData = accountInfoResponseProfilesResponsePair.first.data
                val profilesList = accountInfoResponseProfilesResponsePair.second.profiles
                val profileId = profile.id
                var newProfile: Profile? = null
                for (profilesResponse in profilesList) {
                    if (profilesResponse.id != profileId) {
                        continue
                    }
                    // Only when the matched profile is the currently selected one is the account
                    // data saved and selectedProfile swapped for the fresh copy. In that case
                    // saveUserAccountInfoIntoDb has already called displayGotAgeRatings with a
                    // null profile, so the view receives two calls: first with null, then with
                    // newProfile.
                    if (selectedProfile != null && selectedProfile!!.id == profileId) {
                        saveUserAccountInfoIntoDb(accountData, response)
                        selectedProfile = profilesResponse
                    }
                    newProfile = profilesResponse
                    break
                }
                view?.displayLoading(false)
                view?.displayGotAgeRatings(accountData, response, newProfile)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                view?.displayLoading(false)
                view?.onError(ApiUtils.getErrorFromThrowable(e))
            }
        })
    }

    /**
     * Stores the account data, converts its bookmarks with processBookMark and inserts them, then
     * hides loading and shows the ratings with no profile. It is reached from both the
     * account-only path and the profile path.
     */
    private fun saveUserAccountInfoIntoDb(data: AccountData, response: AgeRatingsResponse) {
        userRepository.setUserInfo(data)
        //insert/update the bookmarks into the database
        val rawBookmarks = data.bookmarks

        val processedBookmarks = processBookMark(rawBookmarks)

        userRepository.insertBookmarks(processedBookmarks)

        view?.displayLoading(false)
        view?.displayGotAgeRatings(data, response, null)
    }

    /**
     * Change a user's parental control.
     *
     * @param parentalControlId the desired parental control id
     * @param parentalPin the parental pin
     * @param profile the profilesResponse object we need to change
     * @param callback the callback to tell if the request was successful or not
     */
    fun changeParentalControl(parentalControlId: Int, parentalPin: String?, profile: Profile?, callback: Applier<Boolean>?) {
        // On success the callback is told first, then the screen is reloaded through
        // loadParentalControls with the same profile, which shows loading again. The server's
        // success description is then shown as a toast.
        view?.displayLoading(true)
        crmRepository.changeParentalControl(authToken, appLanguage, profile?.token, "android", parentalControlId, parentalPin)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    callback?.apply(true)
                    view?.displayLoading(false)
                    // The reload takes the account-only path when profile is null and the profile
                    // path otherwise.
                    loadParentalControls(profile)
                    view?.displayToastMessage(successResponseWithData.successResponse.description)
                }

                override fun onError(e: Throwable) {
                    // The callback gets false before the session-error check, so the caller still
                    // hears of the failure when that check returns early.
                    callback?.apply(false)
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }
}
