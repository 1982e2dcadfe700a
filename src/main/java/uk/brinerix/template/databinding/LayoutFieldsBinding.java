/*
 * Holds the views of layout_fields and sixteen bindable properties that carry the form's texts,
 * error messages, a register flag, the account, the profile and accessibility ids. The views are
 * name, username, password, address, associated ID and birth date inputs, country and gender
 * spinners, and several error TextViews. The views are fixed once the constructor stores them. The
 * properties are set through abstract setters, whose subclass decides how the views are refreshed,
 * and read back through plain getters. Instances come from inflate, or from bind on an already
 * inflated layout_fields view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse.AccountData;
import uk.brinerix.template.models.dto.ProfilesResponse.Profile;

public abstract class LayoutFieldsBinding extends ViewDataBinding {
  /**
   * Most inputs appear as a container plus a TextInputEditText sharing a name prefix (address,
   * associatedID, birthDate, name, username). Password has only its edit text and an error
   * TextView.
   */
  @NonNull
  public final TextInputLayout addressTextInput;

  @NonNull
  public final TextInputEditText addressTiet;

  /**
   * associatedIDError, passwordError, userEmailError and userNameError are plain TextViews,
   * distinct from the TextInputLayout fields above and below.
   */
  @NonNull
  public final TextView associatedIDError;

  @NonNull
  public final LinearLayout associatedIDLayout;

  @NonNull
  public final TextInputEditText associatedIDTiet;

  @NonNull
  public final TextInputEditText birthDate;

  @NonNull
  public final TextInputLayout birthDateInputLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputEditText nameTiet;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextView userEmailError;

  @NonNull
  public final TextView userNameError;

  @NonNull
  public final TextInputLayout usernameTextInput;

  @NonNull
  public final TextInputEditText usernameTiet;

  /**
   * Each bindable field keeps the value last passed to its setter and is returned unchanged by its
   * getter. All of them are reference types, so every one starts as null.
   */
  @Bindable
  protected String mUserEmailErrorText;

  @Bindable
  protected Profile mProfile;

  @Bindable
  protected FormFieldsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mAddressText;

  @Bindable
  protected String mFemaleText;

  @Bindable
  protected String mAssociatedIDText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mBirthDateText;

  /**
   * A boxed Boolean, so it has three states: null until set, then true or false. Code that unboxes
   * getIsRegister() must handle null first.
   */
  @Bindable
  protected Boolean mIsRegister;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mMaleText;

  @Bindable
  protected String mPasswordErrorText;

  @Bindable
  protected String mUsernameText;

  @Bindable
  protected String mAssociatedIDErrorText;

  @Bindable
  protected AccountData mAccount;

  @Bindable
  protected String mNameErrorText;

  /**
   * Parameters are sorted by view name, so a subclass must match each argument to the right view.
   * Swapping two TextInputEditText arguments would still compile and bind the wrong field.
   */
  protected LayoutFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressTextInput,
      TextInputEditText addressTiet,
      TextView associatedIDError,
      LinearLayout associatedIDLayout,
      TextInputEditText associatedIDTiet,
      TextInputEditText birthDate,
      TextInputLayout birthDateInputLayout,
      Spinner countrySpinner,
      Spinner genderSpinner,
      TextInputLayout nameTextInput,
      TextInputEditText nameTiet,
      TextView passwordError,
      TextInputEditText passwordTiet,
      TextView userEmailError,
      TextView userNameError,
      TextInputLayout usernameTextInput,
      TextInputEditText usernameTiet) {
    // The local field count goes to ViewDataBinding unchanged; the views are then stored in final
    // fields that never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextInput = addressTextInput;
    this.addressTiet = addressTiet;
    this.associatedIDError = associatedIDError;
    this.associatedIDLayout = associatedIDLayout;
    this.associatedIDTiet = associatedIDTiet;
    this.birthDate = birthDate;
    this.birthDateInputLayout = birthDateInputLayout;
    this.countrySpinner = countrySpinner;
    this.genderSpinner = genderSpinner;
    this.nameTextInput = nameTextInput;
    this.nameTiet = nameTiet;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.userEmailError = userEmailError;
    this.userNameError = userNameError;
    this.usernameTextInput = usernameTextInput;
    this.usernameTiet = usernameTiet;
  }

  /**
   * The setters are abstract: the subclass decides how each value reaches the views, while each
   * getter beside a setter only returns the stored field.
   */
  public abstract void setUserEmailErrorText(@Nullable String userEmailErrorText);

  @Nullable
  public String getUserEmailErrorText() {
    return mUserEmailErrorText;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  /**
   * Accessibility ids are held like any other property; null is accepted.
   */
  public abstract void setAccessibilityIDs(@Nullable FormFieldsAccessibilityIDs accessibilityIDs);

  @Nullable
  public FormFieldsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setAddressText(@Nullable String addressText);

  @Nullable
  public String getAddressText() {
    return mAddressText;
  }

  public abstract void setFemaleText(@Nullable String femaleText);

  @Nullable
  public String getFemaleText() {
    return mFemaleText;
  }

  public abstract void setAssociatedIDText(@Nullable String associatedIDText);

  @Nullable
  public String getAssociatedIDText() {
    return mAssociatedIDText;
  }

  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setBirthDateText(@Nullable String birthDateText);

  @Nullable
  public String getBirthDateText() {
    return mBirthDateText;
  }

  /**
   * Takes the boxed type, so null is a valid argument distinct from false.
   */
  public abstract void setIsRegister(@Nullable Boolean isRegister);

  @Nullable
  public Boolean getIsRegister() {
    return mIsRegister;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setMaleText(@Nullable String maleText);

  @Nullable
  public String getMaleText() {
    return mMaleText;
  }

  public abstract void setPasswordErrorText(@Nullable String passwordErrorText);

  @Nullable
  public String getPasswordErrorText() {
    return mPasswordErrorText;
  }

  public abstract void setUsernameText(@Nullable String usernameText);

  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  public abstract void setAssociatedIDErrorText(@Nullable String associatedIDErrorText);

  @Nullable
  public String getAssociatedIDErrorText() {
    return mAssociatedIDErrorText;
  }

  /**
   * Account and profile are separate properties and either may be null independently of the other.
   */
  public abstract void setAccount(@Nullable AccountData account);

  @Nullable
  public AccountData getAccount() {
    return mAccount;
  }

  public abstract void setNameErrorText(@Nullable String nameErrorText);

  @Nullable
  public String getNameErrorText() {
    return mNameErrorText;
  }

  @NonNull
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_fields under root with the default binding component; root supplies layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<LayoutFieldsBinding>inflateInternal(inflater, R.layout.layout_fields, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  public static LayoutFieldsBinding bind(@NonNull View view) {
    // Wraps an existing layout_fields view instead of inflating one; the cast assumes the view was
    // inflated from that layout.
    return (LayoutFieldsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fields);
  }
}
