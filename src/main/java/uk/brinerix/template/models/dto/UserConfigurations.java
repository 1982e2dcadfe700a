/*
 * Gson model of the app's feature switches. Each supports method turns a raw value into a boolean,
 * so callers never read the ints. Login, registration and part of language selection are delegated
 * to the nested AuthenticationScreens, and each of those answers false when that object is
 * missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * What users may do in this app. Integer flags count as on only when exactly 1.
 */
public class UserConfigurations {

    @SerializedName("authentication_screens")
    protected AuthenticationScreens authenticationScreens;

    @SerializedName("profile_features")
    protected ProfileFeatures profileFeatures;

    /**
     * A key missing from the JSON leaves the int at 0, so the feature reads as off; values such as
     * 2 or -1 are also off.
     */
    @SerializedName("multiple_profiles")
    protected int multipleProfiles;

    @SerializedName("profiles_with_login")
    protected int profilesWithLogin;

    @SerializedName("parental_control")
    protected int parentalControl;

    @SerializedName("social_sharing")
    protected int socialSharing;

    @SerializedName("language_selection")
    protected int languageSelection;

    @SerializedName("subscriptions")
    protected int subscriptions;

    public AuthenticationScreens getAuthenticationScreens() {
        return authenticationScreens;
    }

    public ProfileFeatures getProfileFeatures() {
        return profileFeatures;
    }

    /**
     * The only setter here, so profile features can be replaced after decoding; every other switch
     * keeps its decoded value.
     */
    public void setProfileFeatures(ProfileFeatures profileFeatures) {
        this.profileFeatures = profileFeatures;
    }

    /**
     * Login and registration follow the authentication screens; without them both are off.
     */
    public boolean supportsLogin() {
        return authenticationScreens != null && authenticationScreens.supportsLogin();
    }

    public boolean supportsRegistration() {
        return authenticationScreens != null && authenticationScreens.supportsRegistration();
    }

    public boolean supportsMultipleProfiles() {
        return multipleProfiles == 1;
    }

    public boolean supportsProfilesWithLogin() {
        return profilesWithLogin == 1;
    }

    public boolean supportsParentalControl() {
        return parentalControl == 1;
    }

    public boolean supportsSubscriptions() {
        return subscriptions == 1;
    }

    public boolean supportsSocialSharing() {
        return socialSharing == 1;
    }

    /**
     * Either the configuration itself or the language selection screen turns it on.
     */
    public boolean supportsLanguageSelections() {
        // Example: languageSelection 0 with the authentication screens reporting 1 gives true;
        // both 0, or the screens missing, gives false.
        return languageSelection == 1 || (authenticationScreens != null && authenticationScreens.getLanguageSelection() == 1);
    }
}
