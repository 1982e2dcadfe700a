/*
 * Sends profile edits to the repository through RxJava, running each call on the io scheduler and
 * delivering results on the Android main thread. Every subscription's Disposable is handed to
 * addDisposable. Both update paths end in loadProfiles, which reloads the profile list, hides the
 * loading indicator and forwards the matching profile to the view. Errors go first to
 * handleNonRecoverableSessionError; only when it returns false is the indicator hidden and the
 * message passed to the view.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import android.annotation.SuppressLint
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.JsonUtils
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl

@SuppressLint("CheckResult")
class ChangeInfoPresenter(view: ChangeInfoView?, private val repository: CrmRepositoryImpl) : BasePresenter(true) {

    /**
     * Kept mutable so detach can release it; every call goes through ?., so callbacks arriving
     * after detach do nothing.
     */
    private var view: ChangeInfoView? = view

    /**
     * A null argument leaves that field of the stored master account unchanged, but the same
     * nullable values, nulls included, are still passed to convertFieldsToJson.
     */
    fun updateProfileMaster(email: String?, username: String?, address: String?, country: String?,
                            gender: String?, birthDate: String?) {
        // When no account is stored, the method does nothing: no loading indicator, no request, no
        // view callback.
        val masterProfile = getAccount()

        if (masterProfile != null) {
            // Update the master user object
            if (email != null) masterProfile.email = email
            if (username != null) masterProfile.username = username
            if (address != null) masterProfile.address = address
            if (country != null) masterProfile.country = country
            if (gender != null) masterProfile.gender = gender
            if (birthDate != null) masterProfile.birthDate = birthDate

            // Convert to JsonObject
            val body = JsonUtils.convertFieldsToJson(
                    arrayOf("email", "name", "address", "country", "gender", "birth_date"), // Keys
                    email, username, address, country, gender, birthDate // Values
            )

            // Display progress
            view?.displayLoading(true)

            // Subscribe to API call
            repository.setProfile(getAccountToken(), getAuthToken(), getAppLanguage(), getAccountToken(), body)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<AccountInfoResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    // The edited copy is saved locally with setUserInfo only after the server
                    // accepts it; the response body itself is not read.
                    override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                        setUserInfo(masterProfile)
                        // Load profiles (refresh)
                        loadProfiles(getSelectedProfileId())
                    }

                    override fun onError(e: Throwable) {
                        // When the base class reports it has handled the error, the method returns
                        // without touching the view.
                        if (handleNonRecoverableSessionError(e)) return

                        // Hide progress
                        view?.displayLoading(false)

                        // Display error
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
        }
    }

    /**
     * A null profileId becomes -1, and that value is used both in the request and as the id
     * loadProfiles looks for. For example, a null id leads loadProfiles to forward a profile only
     * if one in the list has id -1.
     */
    fun updateProfile(profileId: Int?, profileName: RequestBody?, email: RequestBody?, avatarName: RequestBody?) {

        // Ensure non-null value
        val mProfileId = profileId ?: -1

        // Display progress
        view?.displayLoading(true)

        // Subscribe to API call
        repository.updateProfileImage(getAuthToken(), getAppLanguage(), getAccountToken(), "android",
                mProfileId, profileName, email, avatarName)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // The loading indicator is hidden later by loadProfiles, not here.
                override fun onComplete() {
                    // Load profiles (refresh)
                    loadProfiles(mProfileId)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return

                    // Hide progress
                    view?.displayLoading(false)

                    // Display error
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    private fun loadProfiles(profileId: Int) {
        // Subscribe to API call
        repository.getProfiles(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<ProfilesResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Hiding the indicator before the scan means it is cleared even when no profile
                // matches, in which case the view gets no profile callback.
                override fun onSuccess(profilesResponse: ProfilesResponse) {
                    // Hide progress
                    view?.displayLoading(false)

                    // Get profile
                    for (profile in profilesResponse.profiles) {
                        // Only the first profile with the wanted id is handled; break ends the
                        // scan.
                        if (profile.id == profileId) {
                            val curProfile = getSelectedProfile()

                            // Update selected profile
                            if (curProfile != null && curProfile.id == profileId) {
                                setSelectedProfile(profile)
                            }

                            // Forward to view
                            view?.displayProfileUpdated(profile)

                            break
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return

                    // Hide progress
                    view?.displayLoading(false)

                    // Forward error to view
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * The loading indicator is hidden before the view is dropped, because once view is null every
     * ?. call is skipped.
     */
    override fun detach() {
        super.detach()

        // Hide progress and release view
        view?.displayLoading(false)
        view = null
    }
}
