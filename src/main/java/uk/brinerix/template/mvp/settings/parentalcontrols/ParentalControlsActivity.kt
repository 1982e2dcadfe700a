/*
 * Shows the age ratings of the profile in use with the current one checked and switches rating
 * through a PIN exchange. onCreate asks the presenter to load, and displayGotAgeRatings fills
 * ratings, selectedRatingId, hasPin and profile. A tap stores pendingRatingId and asks for the
 * current PIN when one is set, which presenter.checkParentalPin confirms through
 * onPinSetSuccessfully. That step asks for the new PIN and calls changeParentalControl, whose
 * callback moves the selection. Dismissing a popup, onPinSetError and that callback all clear
 * pendingRatingId.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityParentalControlsBinding
import uk.brinerix.template.databinding.ListItemParentalControlBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Parental controls of the profile in use: the age rating up to which it plays without the PIN.
 * A new rating takes the current PIN (checked by the server), where one is set, and then the new
 * PIN. The switch turns the controls on for this device; the PIN can be sent to the account's email.
 */
class ParentalControlsActivity : BaseActivity(), ParentalControlsView {

    private lateinit var binding: ActivityParentalControlsBinding
    private val presenter by lazy { ParentalControlsPresenter(this, CmsRepositoryImpl()) }
    private var ratings: List<AgeRating> = emptyList()
    /**
     * Starts at 0 and keeps its last value whenever the server sends no setting.
     */
    private var selectedRatingId = 0
    /**
     * Starts as true, so the current PIN is asked for until the server reports otherwise.
     */
    private var hasPin = true
    private var profile: ProfilesResponse.Profile? = null

    /** The rating chosen, while its PINs are asked for. */
    private var pendingRatingId: Int? = null

    private val profileToken: String?
        get() = (profile ?: presenter.selectedProfile)?.token ?: presenter.accountToken

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parental_controls)
        setupActionBar(binding.toolbar)
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        setupCastView(CastSettings.disabledCastFeatureSettings)
        title = text(R.string.my_account_parental_controls)

        binding.parentalControlsSwitch.text = text(R.string.parental_controls_active_key)
        binding.parentalControlsSwitch.isChecked = SharedPreferencesUtils.areParentalControlsActive()
        // The listener is attached after isChecked is set, so the saved state shown at start is
        // not sent back to the presenter.
        binding.parentalControlsSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setParentalControlsActive(isChecked) }
        binding.resetPinBt.text = text(R.string.reset_pin_key)
        binding.resetPinBt.setOnClickListener { presenter.resetPin(profileToken) }
        binding.ageRatingsRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.ageRatingsRv.adapter = RatingsAdapter()
        // Loads for the presenter's selected profile; the answer arrives in displayGotAgeRatings.
        presenter.loadParentalControls(presenter.selectedProfile)
    }

    private fun text(key: Int): String = presenter.loadString(getString(key))

    override fun displayGotAgeRatings(accountData: AccountInfoResponse.AccountData?, response: AgeRatingsResponse?, newProfile: ProfilesResponse.Profile?) {
        // A null newProfile keeps the profile already held.
        if (newProfile != null) profile = newProfile
        ratings = response?.data.orEmpty()
        // The new profile's controls win over the account's; when both are null, selectedRatingId
        // and hasPin below keep their previous values.
        val controls = newProfile?.parentalControls ?: accountData?.parentalControls
        selectedRatingId = controls?.setting?.id ?: selectedRatingId
        hasPin = controls?.isEnabled ?: hasPin
        // Every row is rebound, because both the list and the checked row may have changed.
        binding.ageRatingsRv.adapter?.notifyDataSetChanged()
    }

    private fun onRatingClicked(rating: AgeRating) {
        // Tapping the rating already in force does nothing.
        if (rating.id == selectedRatingId) return
        // Set before either branch, since onPinSetSuccessfully reads it to know which rating to
        // apply.
        pendingRatingId = rating.id
        // Without a PIN, the current-PIN step is skipped and the new PIN is asked for at once.
        if (!hasPin) return onPinSetSuccessfully()
        askPin(R.string.insert_pin_key) { pin -> presenter.checkParentalPin(pin, profileToken) }
    }

    /** The current PIN was right: the new one is asked for and set with the rating. */
    override fun onPinSetSuccessfully() {
        // Returns when nothing is pending, for example after the popup was dismissed or a PIN
        // error arrived.
        val ratingId = pendingRatingId ?: return
        askPin(R.string.new_pin_key) { pin ->
            presenter.changeParentalControl(ratingId, pin, profile ?: presenter.selectedProfile, ListUtils.Applier { changed ->
                if (changed) selectedRatingId = ratingId
                pendingRatingId = null
                binding.ageRatingsRv.adapter?.notifyDataSetChanged()
            })
        }
    }

    private fun askPin(titleKey: Int, onPin: (String?) -> Unit) {
        PopupUtils.displayInsertPinPopup(this, text(titleKey), text(R.string.pin_key), text(R.string.confirm), text(R.string.cancel),
            text(R.string.pin_length_wrong_key), object : PopupUtils.ParentalPinPopupCallbacks {
                override fun onPinInserted(pin: String?) = onPin(pin)

                override fun onPopupDismiss() {
                    // Clears the pending rating, so a later onPinSetSuccessfully returns without
                    // asking for a new PIN.
                    pendingRatingId = null
                }
            }, ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(this)))
    }

    override fun onPinSetError(error: String?) {
        // A failed PIN step drops the pending rating, so the next tap starts again.
        pendingRatingId = null
        displayToastMessage(error)
    }

    override fun onPinReset() = displayToastMessage(text(R.string.pin_sent_key))

    override fun displayToastMessage(successMessage: String?) {
        // A null message shows as an empty toast.
        Toast.makeText(this, successMessage.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
    }

    override fun onError(error: Error?) = displayToastMessage(error.getDescriptionOrDefault())

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    private inner class RatingsAdapter : RecyclerView.Adapter<RatingHolder>() {
        override fun getItemCount(): Int = ratings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RatingHolder(ListItemParentalControlBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RatingHolder, position: Int) {
            val rating = ratings[position]
            with(holder.binding.ratingRb) {
                text = rating.name
                isChecked = rating.id == selectedRatingId
                setOnClickListener {
                    // The click has already toggled the radio button, so it is reset to the stored
                    // selection; the row shows as checked only after the server accepts the
                    // change.
                    isChecked = rating.id == selectedRatingId
                    onRatingClicked(rating)
                }
            }
        }
    }

    private class RatingHolder(val binding: ListItemParentalControlBinding) : RecyclerView.ViewHolder(binding.root)
}
