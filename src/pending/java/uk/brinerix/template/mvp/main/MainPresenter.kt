package uk.brinerix.template.mvp.main

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import uk.brinerix.template.App
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter

// Presenter
class MainPresenter @AssistedInject constructor(
        @Assisted view: MainView)
    : BasePresenter(true)
{
    private var view: MainView? = view

    /**
     * Hides the loading indicator before dropping the view, so no spinner stays shown; later view
     * calls do nothing.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    fun getCurrentMenuId() = Options.getIdOrDefault(App.currentMenuOption)
}
