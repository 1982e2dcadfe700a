/*
 * Runs the profile and password requests for the profile screens through BasePresenter.request.
 * Listing and creating profiles use the master account token, while changing the password uses the
 * current account token. Switching also writes the new token and selected profile into shared
 * state before the view is told. Every success block calls view?., and detach sets view to null,
 * so replies after detach do nothing.
 */
package uk.brinerix.template.mvp.settings.profiles

import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * The account's profiles (listed, switched to, created) and its password. The profiles belong to
 * the account's owner, so they are asked for with the master account token.
 */
class ProfilesPresenter(private var view: ProfilesView?, private val repository: CrmRepository) : BasePresenter(true) {

    fun loadProfiles() {
        // The success block reads view when it runs, so a screen that has been detached meanwhile
        // gets no callback.
        request(repository.getProfiles(authToken, appLanguage, masterAccountToken, DEVICE_TYPE), { view }) { view?.displayProfiles(it.profiles) }
    }

    /**
     * The profile becomes the one in use: later requests carry its token, and its account data
     * (parental controls, bookmarks) replace the previous profile's.
     */
    fun switchProfile(profile: ProfilesResponse.Profile) {
        // Account info is fetched with the chosen profile's token before anything is stored, so a
        // failed request leaves the previous profile in use.
        request(repository.getAccountInfo(authToken, profile.token, DEVICE_TYPE), { view }) { info ->
            userRepository.accountToken = profile.token
            selectedProfile = profile
            setUserInfo(info.data)
            userRepository.insertBookmarks(processBookMark(info.data.bookmarks))
            // The view is told only after the token, the profile, the user info and the bookmarks
            // have all been replaced.
            view?.onProfileSwitched()
        }
    }

    fun createProfile(name: String) {
        // The create call yields no value, so toSingleDefault(Unit) turns its completion into a
        // Single that request can handle.
        request(repository.createProfile(authToken, appLanguage, masterAccountToken, DEVICE_TYPE, name).toSingleDefault(Unit), { view }) {
            view?.onProfileCreated()
        }
    }

    fun changePassword(currentPassword: String, password: String) {
        request(repository.changePassword(authToken, appLanguage, accountToken, DEVICE_TYPE, currentPassword, password), { view }) {
            view?.onPasswordChanged(it.successResponse)
        }
    }

    override fun detach() {
        super.detach()
        // Hides the spinner of any request still running while the view reference is still there.
        view?.displayLoading(false)
        view = null
    }

    companion object {
        private const val DEVICE_TYPE = "android"
    }
}
