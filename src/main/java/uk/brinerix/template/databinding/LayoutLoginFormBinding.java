/*
 * Abstract binding for the login form layout: it holds fixed references to the form's views and
 * the bindable text variables that fill them. Setters are abstract, so a subclass decides how each
 * text reaches the views, while the getters here only return the stored field. Instances come from
 * inflate, which builds the views from R.layout.layout_login_form, or from bind on an existing
 * view; both use the default binding component from DataBindingUtil.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class LayoutLoginFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordLabelTv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final Button loginFacebookBt;

  @NonNull
  public final TextView loginTopLabelTv;

  @NonNull
  public final Button loginTwitterBt;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView noAccountLabelTv;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final Spinner providersSpinner;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextInputEditText usernameTiet;

  @NonNull
  public final TextInputLayout usernameTil;

  /**
   * Bindable variables start as null and are written by the subclass's setter implementations; the
   * getters below return them unchanged, so null means not yet set.
   */
  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mLoginText;

  @Bindable
  protected String mPasswordErrorText;

  @Bindable
  protected String mUsernameText;

  @Bindable
  protected String mForgotPasswordText;

  @Bindable
  protected String mLoginWithFacebookText;

  @Bindable
  protected String mEnterYourCredentialsText;

  @Bindable
  protected String mDontHaveAccountText;

  @Bindable
  protected String mLoginWithTwitterText;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mUsernameErrorText;

  /**
   * Receives the local field count the base class uses to size its observed fields, then the views
   * in a fixed order that a subclass must match; each view is stored exactly as given.
   */
  protected LayoutLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPasswordLabelTv,
      Button loginBt,
      Button loginFacebookBt,
      TextView loginTopLabelTv,
      Button loginTwitterBt,
      ImageView logoImage,
      TextView noAccountLabelTv,
      TextView passwordError,
      TextInputEditText passwordTiet,
      TextInputLayout passwordTil,
      Spinner providersSpinner,
      TextView usernameError,
      TextInputEditText usernameTiet,
      TextInputLayout usernameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordLabelTv = forgotPasswordLabelTv;
    this.loginBt = loginBt;
    this.loginFacebookBt = loginFacebookBt;
    this.loginTopLabelTv = loginTopLabelTv;
    this.loginTwitterBt = loginTwitterBt;
    this.logoImage = logoImage;
    this.noAccountLabelTv = noAccountLabelTv;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.providersSpinner = providersSpinner;
    this.usernameError = usernameError;
    this.usernameTiet = usernameTiet;
    this.usernameTil = usernameTil;
  }

  /**
   * Abstract: how the value reaches the views is decided by the subclass; null is accepted per the
   * annotation.
   */
  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setLoginText(@Nullable String loginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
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

  public abstract void setForgotPasswordText(@Nullable String forgotPasswordText);

  @Nullable
  public String getForgotPasswordText() {
    return mForgotPasswordText;
  }

  public abstract void setLoginWithFacebookText(@Nullable String loginWithFacebookText);

  @Nullable
  public String getLoginWithFacebookText() {
    return mLoginWithFacebookText;
  }

  public abstract void setEnterYourCredentialsText(@Nullable String enterYourCredentialsText);

  @Nullable
  public String getEnterYourCredentialsText() {
    return mEnterYourCredentialsText;
  }

  public abstract void setDontHaveAccountText(@Nullable String dontHaveAccountText);

  @Nullable
  public String getDontHaveAccountText() {
    return mDontHaveAccountText;
  }

  public abstract void setLoginWithTwitterText(@Nullable String loginWithTwitterText);

  @Nullable
  public String getLoginWithTwitterText() {
    return mLoginWithTwitterText;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setUsernameErrorText(@Nullable String usernameErrorText);

  @Nullable
  public String getUsernameErrorText() {
    return mUsernameErrorText;
  }

  /**
   * Inflates R.layout.layout_login_form under root, attaching only when attachToRoot is true, and
   * returns the binding created for it with the default component.
   */
  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutLoginFormBinding>inflateInternal(inflater, R.layout.layout_login_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the views are built but not attached, and the caller must
    // add the root view itself.
    return inflate(inflater, null, false);
  }

  public static LayoutLoginFormBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from layout_login_form.
    return (LayoutLoginFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_login_form);
  }
}
