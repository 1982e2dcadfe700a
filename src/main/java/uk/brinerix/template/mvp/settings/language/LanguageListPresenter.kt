/*
 * Loads the language list for the "android" platform from CmsRepository and lets the user pick
 * one, storing it locally and, when logged in, also on the user profile through the CRM
 * repository. Both requests run on the io scheduler, deliver on the main thread and register their
 * subscription with addDisposable. View calls go through the nullable view, so results arriving
 * after detach are dropped.
 */
package uk.brinerix.template.mvp.settings.language

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository

/**
 * The view is a nullable var so detach can clear it; the CRM repository is not kept as a field but
 * handed to setCrmRepository.
 */
class LanguageListPresenter(
    private var view: LanguageListView?,
    private val repository: CmsRepository,
    crmRepository: CrmRepository
) : BasePresenter(true) {

    init {
        setCrmRepository(crmRepository)
    }

    /**
     * Fetch languages list
     */
    fun fetchLanguagesList() {
        view?.displayLoading(true)
        repository.fetchAppLanguages("android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<LanguagesResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(languagesResponse: LanguagesResponse) {
                    view?.displayLoading(false)
                    // An empty list shows the no-languages state rather than an empty list.
                    if (languagesResponse.getLanguages().isEmpty())
                        view?.displayNoLanguages()
                    else {
                        val currentAppLanguage = getAppLanguage()
                        languagesResponse.getLanguages().forEach {
                            // Flags entries in place whose code equals the current app language,
                            // so with en, fr, de and app language fr only fr is selected before
                            // the list is shown.
                            if (it.getCode() == currentAppLanguage)
                                it.isSelected = true
                        }
                        view?.displayLanguages(languagesResponse.getLanguages())
                    }
                }

                override fun onError(e: Throwable) {
                    // When the session handler returns true, stop here and leave the loading state
                    // alone.
                    if (handleNonRecoverableSessionError(e))
                        return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }

            })
    }

    /**
     * Hide the loading indicator before dropping the view, since later callbacks can no longer
     * reach it.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    /**
     * Update preferred language.
     * The local app language is always updated;
     * if the user is logged in, the profile language is updated too.
     *
     * @param language selected language
     */
    fun updateUserProfileLanguage(language: LanguagesResponse.Language?) {
        // Set locally before the login check, so it is saved even for a logged-out user.
        setAppLocalLanguage(language?.getCode())
        if (isUserLoggedIn()) {
            view?.displayLoading(true)
            getCrmRepository()
                .updateUserLanguage(
                    getAuthToken(),
                    getAppLanguage(),
                    getAccountToken(),
                    "android",
                    language?.getCode()
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        view?.displayLoading(false)
                        view?.onLanguageUpdated()
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e))
                            return
                        view?.displayLoading(false)
                        // The local language is already set, so the view is told the update
                        // finished even when the profile call fails.
                        view?.onLanguageUpdated()
                    }
                })
        } else {
            // Nothing to send for a logged-out user, so finish at once without a loading state.
            view?.onLanguageUpdated()
        }
    }
}
