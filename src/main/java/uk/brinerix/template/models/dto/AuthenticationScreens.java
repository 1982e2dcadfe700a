/*
 * Holds integer flags for the authentication screens, read by Gson from the keys login, register,
 * pairing, skip and language_selection. Any key missing from the JSON leaves its flag at 0.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class AuthenticationScreens {

    @SerializedName("login")
    protected int login;

    @SerializedName("register")
    protected int register;

    @SerializedName("pairing")
    protected int pairing;

    @SerializedName("skip")
    protected int skip;

    @SerializedName("language_selection")
    protected int languageSelection;

    public int getLogin() {
        return login;
    }

    public int getRegister() {
        return register;
    }

    /**
     * Pairing, skip and language selection have no boolean helper, so callers compare these raw
     * ints themselves.
     */
    public int getPairing() {
        return pairing;
    }

    public int getSkip() {
        return skip;
    }

    public int getLanguageSelection() {
        return languageSelection;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public void setPairing(int pairing) {
        this.pairing = pairing;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setLanguageSelection(int languageSelection) {
        this.languageSelection = languageSelection;
    }

    /**
     * Only exactly 1 counts as supported; any other value, including the 0 left by a missing key,
     * means registration is not offered.
     */
    public boolean supportsRegistration() {
        return register == 1;
    }

    /**
     * Only exactly 1 counts as supported, following the same rule as supportsRegistration.
     */
    public boolean supportsLogin() {
        return login == 1;
    }
}
