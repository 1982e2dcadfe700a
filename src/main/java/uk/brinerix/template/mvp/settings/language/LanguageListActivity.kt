/*
 * Shows the list of languages that the user can switch the app to, built on a
 * LanguageListPresenter backed by CMS and CRM repositories. The presenter reports back through the
 * view callbacks: displayLoading, onError and displayLanguages. Picking a language other than the
 * current one asks for confirmation and then asks the presenter to update the user profile. When
 * onLanguageUpdated is called, the activity sets a shared-preferences flag and reloads configs
 * through SplashScreenPresenter. It then restarts the app at the class that the companion
 * startActivity put in the intent extras.
 */
package uk.brinerix.template.mvp.settings.language

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.Serializable
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LanguageAdapter
import uk.brinerix.template.databinding.ActivityLanguageListBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LanguagesResponse.Language
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * This activity displays the Language List screen
 */

class LanguageListActivity : BaseActivity(), LanguageListView, SwipeRefreshLayout.OnRefreshListener, LanguageAdapter.OnLanguageClickedListener {

    /**
     * Both fields stay nullable, so every use below goes through safe calls and does nothing if a
     * field is null.
     */
    private var binding: ActivityLanguageListBinding? = null
    private var presenter: LanguageListPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.setContentView<ActivityLanguageListBinding>(this, R.layout.activity_language_list)
        setupActionBar(binding?.toolbar)
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        setupCastView(CastSettings.getDisabledCastFeatureSettings())

        // The presenter is created and the fetch is started before the background is chosen,
        // because the background settings are read from the presenter.
        presenter = LanguageListPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
        presenter?.fetchLanguagesList()

        // With a background image, tablets (locked to landscape) load the horizontal URL and
        // phones (locked to portrait) load the vertical one; without an image, a plain colour is
        // applied to languageRl.
        if (presenter?.isBackgroundImage == true) {
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.background?.horizontalImage?.urlHorizontal,
                    false
                )
            } else {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.background?.verticalImage?.urlVertical,
                    false
                )
            }
        } else {
            presenter?.getBackgroundColor()?.let { binding?.languageRl?.setBackgroundColor(it) }
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        // In logo mode, the action bar title is cleared, the logo is drawn in imageToolbar and the
        // heading goes in titleTv; otherwise both views are hidden and the same string becomes the
        // action bar title.
        if (presenter?.showLogoNavigation() == true) {
            setTitle(null)
            ImageUtils.setImage(binding?.imageToolbar, presenter?.appSettings?.logoImage?.url)
            binding?.titleTv?.visibility = View.VISIBLE
            binding?.titleTv?.text = presenter?.loadString(getString(R.string.languages_list_change_language_key))

        } else {
            binding?.titleTv?.visibility = View.GONE
            binding?.imageToolbar?.visibility = View.GONE
            setTitle(presenter?.loadString(getString(R.string.languages_list_change_language_key)))
        }

        setToolbarContentDescription(
            binding?.toolbar,
            getString(R.string.appium_change_language_page_title) ,
            false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    /**
     * blockView follows the loading state, and onBackPressed reads it, so back presses are ignored
     * while a request runs.
     */
    override fun displayLoading(isLoading: Boolean) {
        binding?.swipeRefreshLayout?.isRefreshing = isLoading
        binding?.blockView?.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // The error's own description is used unless there is no connection, in which case the
        // no-internet string replaces it.
        var errorMessage: String? = error.getDescriptionOrDefault()

        if (!AppUtils.hasInternet()) {
            errorMessage = presenter?.loadString(getString(R.string.no_internet)).toString()
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun displayNoLanguages() {}

    override fun displayLanguages(languages: List<Language>?) {
        var adapter: LanguageAdapter? = null

        // The adapter and layout manager are created only on the first call, so pull-to-refresh
        // reuses them; a null list is shown as empty.
        if (binding?.languagesRv?.adapter == null) {
            adapter = LanguageAdapter(this)
            binding?.languagesRv?.adapter = adapter
        } else {
            adapter = binding?.languagesRv?.adapter as? LanguageAdapter
        }

        if (binding?.languagesRv?.layoutManager == null) {
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            binding?.languagesRv?.layoutManager = layoutManager
        }

        adapter?.setItems(languages ?: emptyList())
    }

    override fun onLanguageUpdated() {
        SharedPreferencesUtils.setOnLanguageUpdateRequest(true)
        SplashScreenPresenter(this).loadConfigs {
            reloadActivity()
        }
    }

    private fun reloadActivity() {
        // Without extras there is no target to restart into, so the screen just closes.
        val bundle = intent.extras ?: run { finish() ;return }

        // This reads the class that the companion startActivity stored under
        // EXTRA_NEXT_ACTIVITY_CLASS.
        val activity: Class<*>? = bundle.getSerializable(EXTRA_NEXT_ACTIVITY_CLASS) as Class<*>?

        val intent = Intent(this, activity)
        // Clearing the task removes every existing screen, so the app comes back up built with the
        // newly loaded configs.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
        finish()
    }

    override fun onRefresh() {
        presenter?.fetchLanguagesList()
    }

    override fun onLanguageSelected(language: Language?) {
        // Re-selecting the current language does nothing; the comparison ignores case, so "EN"
        // against "en" returns here.
        if (language?.code.equals(presenter?.appLanguage, ignoreCase = true))
            return

        val rv = binding?.languagesRv
        val adapter = rv?.adapter as? LanguageAdapter
        // The confirmation text has its {{languageName}} placeholder replaced with the chosen
        // name, or with an empty string if there is none.
        val message = presenter?.loadString(getString(R.string.languages_list_are_you_sure_key)).toString().replace("{{languageName}}", language?.name ?: "")

        PopupUtils.displayAlertDialog(this,
            presenter?.loadString(getString(R.string.languages_list_change_language_key)),
            message,
            presenter?.loadString(getString(R.string.button_continue)),
            presenter?.loadString(getString(R.string.cancel)),
            {
                // On confirm, the new code is marked and the profile update is sent; on cancel,
                // the current app language is re-selected and the list redrawn to undo the tap.
                adapter?.selectItem(language?.code ?: "")
                presenter?.updateUserProfileLanguage(language)
            },
            {
                adapter?.selectItem(presenter?.appLanguage ?: "")
                adapter?.notifyDataSetChanged()
            }, true)
    }

    override fun onBackPressed() {
        // Back is honoured only while blockView is GONE, i.e. not during loading.
        if (binding?.blockView?.visibility == View.GONE) {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_NEXT_ACTIVITY_CLASS = "EXTRA_NEXT_ACTIVITY_CLASS"
        @JvmStatic
        fun startActivity(context: FragmentActivity?, activity: Class<*>?) {
            val intent = Intent(context, LanguageListActivity::class.java)
            intent.putExtra(EXTRA_NEXT_ACTIVITY_CLASS, activity as Serializable?)
            context?.startActivity(intent)
        }
    }
}
