/*
 * Holds one age rating, read by Gson from the JSON keys named on its fields and made parcelable by
 * Parceler. isSelected has no JSON key, defaults to false and changes only through setSelected or
 * the factory. getAgeRatingFromList picks the rating whose country code matches the user's
 * parental-control setting.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;

@Parcel
public class AgeRating {
    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("country_code")
    protected String countryCode;

    @SerializedName("level")
    protected int level;

    @SerializedName("image")
    protected Image image;

    protected boolean isSelected = false;

    /**
     * Creates age rating object
     */
    public static AgeRating createAgeRating(int id, String name, String countryCode, int level, Image image, boolean isSelected) {
        AgeRating ageRatingObject = new AgeRating();
        ageRatingObject.id = id;
        ageRatingObject.name = name;
        ageRatingObject.countryCode = countryCode;
        ageRatingObject.level = level;
        ageRatingObject.image = image;
        ageRatingObject.isSelected = isSelected;
        return ageRatingObject;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getLevel() {
        return level;
    }

    public Image getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static AgeRating getAgeRatingFromList(List<AgeRating> ageRatings, BasePresenter presenter) {
        // This line runs before the size check, so even an empty list needs the presenter's user
        // info, parental controls and setting to be non-null.
        String userCountryCode = presenter.getUserInfo().getParentalControls().getSetting().countryCode;
        if (ageRatings.size() > 0) {
            // The comparison ignores case, so a rating coded "gb" matches a user setting of "GB".
            return ListUtils.findFirstOrNull(ageRatings, x -> x.getCountryCode().equalsIgnoreCase(userCountryCode));
        }
        // An empty list returns null without any search.
        return null;
    }
}
