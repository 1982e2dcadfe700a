/*
 * Binds form values onto the views of a user-fields layout: label and error texts, a profile,
 * account data, accessibility identifiers and a registration flag. Each setter stores its value,
 * sets its bit in mDirtyFlags, sends a property-change notice and asks for a rebind.
 * executeBindings then takes and clears those bits in one locked step. From them it derives
 * visibility from the profile's master value and the registration flag, and a birth-date text from
 * the account. It then updates only the views whose mask shares a bit with that snapshot. Bit
 * 0x10000, set by invalidateAll, is part of every mask, so a full invalidation refreshes every
 * view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class LayoutFieldsBindingImpl extends LayoutFieldsBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound expressions, so they are placed by id into slots
        // 17, 18 and 19 of the bindings array. The constructor reads them back from those slots as
        // the LinearLayout and the two Spinners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.associatedID_layout, 17);
        sViewsWithIds.put(R.id.gender_spinner, 18);
        sViewsWithIds.put(R.id.country_spinner, 19);
    }
    /**
     * The root layout is kept here because the base class does not expose it. executeBindings
     * passes it to setUserInputFieldsMargin.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The layout around the associated-ID input. Its hint comes from associatedIDText, and it is
     * shown only when the profile's master value is 1.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * The layout around the password input. Its hint comes from passwordText, and it is shown only
     * when the registration flag unboxes to true.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    public LayoutFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 20 slots (0 to 19): tagged views by
        // their tag index and the three id-only views by the sViewsWithIds table. Any change to
        // the layout has to keep these indices and the casts below in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and the views in the order the base constructor
        // expects. For example, slot 13 becomes the address layout and slot 14 its edit text.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the marker tag that each bound view carried so mapBindings could find it, leaving
        // the tag free for other uses.
        this.addressTextInput.setTag(null);
        this.addressTiet.setTag(null);
        this.associatedIDError.setTag(null);
        this.associatedIDTiet.setTag(null);
        this.birthDate.setTag(null);
        this.birthDateInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTextInput.setTag(null);
        this.nameTiet.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.userEmailError.setTag(null);
        this.userNameError.setTag(null);
        this.usernameTextInput.setTag(null);
        this.usernameTiet.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones start value with bit 0x10000
                // alone. Every mask in executeBindings includes that bit, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, from a setter call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setUserEmailErrorText((String) variable);
        }
        else if (164 == variableId) {
            setProfile((uk.brinerix.template.models.dto.ProfilesResponse.Profile) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs) variable);
        }
        else if (10 == variableId) {
            setAddressText((String) variable);
        }
        else if (88 == variableId) {
            setFemaleText((String) variable);
        }
        else if (20 == variableId) {
            setAssociatedIDText((String) variable);
        }
        else if (157 == variableId) {
            setPasswordText((String) variable);
        }
        else if (24 == variableId) {
            setBirthDateText((String) variable);
        }
        else if (112 == variableId) {
            setIsRegister((Boolean) variable);
        }
        else if (142 == variableId) {
            setNameText((String) variable);
        }
        else if (131 == variableId) {
            setMaleText((String) variable);
        }
        else if (156 == variableId) {
            setPasswordErrorText((String) variable);
        }
        else if (252 == variableId) {
            setUsernameText((String) variable);
        }
        else if (19 == variableId) {
            setAssociatedIDErrorText((String) variable);
        }
        else if (3 == variableId) {
            setAccount((uk.brinerix.template.models.dto.AccountInfoResponse.AccountData) variable);
        }
        else if (141 == variableId) {
            setNameErrorText((String) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserEmailErrorText(@Nullable String UserEmailErrorText) {
        // The field is written before the flag is raised and the rebind is requested, so the pass
        // that sees bit 0x1 also reads the new text. Mask 0x10001 then rewrites only
        // userEmailError.
        this.mUserEmailErrorText = UserEmailErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable uk.brinerix.template.models.dto.ProfilesResponse.Profile Profile) {
        // Bit 0x2 feeds mask 0x10002, which refreshes the name, password and username texts and
        // the associated-ID layout's visibility.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs AccessibilityIDs) {
        // Bit 0x4 feeds mask 0x10004, which rewrites the content descriptions of the name,
        // password and username inputs and the show-password description.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAddressText(@Nullable String AddressText) {
        // Bit 0x8 feeds mask 0x10008, which sets the address hint and content descriptions.
        this.mAddressText = AddressText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFemaleText(@Nullable String FemaleText) {
        this.mFemaleText = FemaleText;
    }
    @Override
    public void setAssociatedIDText(@Nullable String AssociatedIDText) {
        // Bit 0x20 feeds mask 0x10020, which sets the associated-ID content description and the
        // hint of mboundView10.
        this.mAssociatedIDText = AssociatedIDText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPasswordText(@Nullable String PasswordText) {
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setBirthDateText(@Nullable String BirthDateText) {
        this.mBirthDateText = BirthDateText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsRegister(@Nullable Boolean IsRegister) {
        // Bit 0x100 feeds mask 0x10100, which reapplies the root margin and the password layout's
        // visibility.
        this.mIsRegister = IsRegister;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setMaleText(@Nullable String MaleText) {
        this.mMaleText = MaleText;
    }
    @Override
    public void setPasswordErrorText(@Nullable String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setUsernameText(@Nullable String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setAssociatedIDErrorText(@Nullable String AssociatedIDErrorText) {
        this.mAssociatedIDErrorText = AssociatedIDErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable uk.brinerix.template.models.dto.AccountInfoResponse.AccountData Account) {
        // Bit 0x4000 feeds mask 0x14000, which recomputes the address, associated-ID and
        // birth-date texts from the account.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNameErrorText(@Nullable String NameErrorText) {
        this.mNameErrorText = NameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means a bit set on
        // another thread is either in this snapshot or kept for the next pass. It is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass sees the same set of
        // values even if a setter runs meanwhile.
        java.lang.String userEmailErrorText = mUserEmailErrorText;
        uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
        uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String addressText = mAddressText;
        java.lang.String associatedIDText = mAssociatedIDText;
        java.lang.String passwordText = mPasswordText;
        java.lang.String birthDateText = mBirthDateText;
        java.lang.Boolean isRegister = mIsRegister;
        java.lang.String nameText = mNameText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String associatedIDErrorText = mAssociatedIDErrorText;
        uk.brinerix.template.models.dto.AccountInfoResponse.AccountData account = mAccount;
        java.lang.String nameErrorText = mNameErrorText;

        // These defaults are what the views receive when a source object is null: null text, 0 and
        // false.
        java.lang.String profileName = null;
        java.lang.String profileEmail = null;
        int profileMaster = 0;
        boolean profileMasterInt0Boolean01 = false;
        int profileMasterInt0Boolean01Int1int2ViewVISIBLEViewGONE = 0;
        java.lang.String accessibilityIDsEmail = null;
        int isRegisterViewVISIBLEViewGONE = 0;
        java.lang.String accessibilityIDsName = null;
        java.lang.String accessibilityIDsShowPassword = null;
        java.lang.String birthDateTextEmpty = null;
        java.lang.String accountAddress = null;
        java.lang.String accountBirthDate = null;
        java.lang.String accessibilityIDsPassword = null;
        boolean isRegisterSafeUnbox = false;
        java.lang.String accountAssociatedID = null;
        boolean accountBirthDateEmpty = false;
        boolean accountNull = false;
        boolean accountNullBooleanTrueAccountBirthDateEmpty = false;

        if ((dirtyFlags & 0x10002L) != 0) {



                // With no profile, profileMaster stays 0. Master equals 1 is then false, and
                // mboundView10 becomes GONE, while the name and username texts become null.
                if (profile != null) {
                    // read profile.name
                    profileName = profile.getName();
                    // read profile.master
                    profileMaster = profile.getMaster();
                    // read profile.email
                    profileEmail = profile.getEmail();
                }


                // read profile.master == 1
                profileMasterInt0Boolean01 = (profileMaster) == (1);
            if((dirtyFlags & 0x10002L) != 0) {
                if(profileMasterInt0Boolean01) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read profile.master == 1 ? View.VISIBLE : View.GONE
                profileMasterInt0Boolean01Int1int2ViewVISIBLEViewGONE = ((profileMasterInt0Boolean01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With null accessibility IDs the four locals stay null, so the content descriptions are
        // cleared rather than kept.
        if (((dirtyFlags & 0x10004L) != 0) && (accessibilityIDs != null)) {


                // read accessibilityIDs.email
                accessibilityIDsEmail = accessibilityIDs.getEmail();
                // read accessibilityIDs.name
                accessibilityIDsName = accessibilityIDs.getName();
                // read accessibilityIDs.showPassword
                accessibilityIDsShowPassword = accessibilityIDs.getShowPassword();
                // read accessibilityIDs.password
                accessibilityIDsPassword = accessibilityIDs.getPassword();
        }

        if((dirtyFlags & 0x10100L) != 0) {



                // read safeUnbox(isRegister)
                isRegisterSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isRegister);
            if((dirtyFlags & 0x10100L) != 0) {
                if(isRegisterSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read safeUnbox(isRegister) ? View.VISIBLE : View.GONE
                isRegisterViewVISIBLEViewGONE = ((isRegisterSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14000L) != 0) {


                // read account == null
                accountNull = (account) == (null);
            if((dirtyFlags & 0x14000L) != 0) {
                if(accountNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                if (account != null) {
                    // read account.address
                    accountAddress = account.getAddress();
                    // read account.associatedID
                    accountAssociatedID = account.getAssociatedID();
                }
        }
        // Bit 0x800000 is only ever set in this pass when the account is non-null, so the birth
        // date is read only from a present account.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (account != null) {
                    // read account.birthDate
                    accountBirthDate = account.getBirthDate();
                }


                // read account.birthDate.empty
                accountBirthDateEmpty = (accountBirthDate) != (null) ? accountBirthDate.isEmpty() : false;
        }

        if((dirtyFlags & 0x14000L) != 0) {

                // read account == null ? true : account.birthDate.empty
                accountNullBooleanTrueAccountBirthDateEmpty = ((accountNull) ? (true) : (accountBirthDateEmpty));
            if((dirtyFlags & 0x14000L) != 0) {
                if(accountNullBooleanTrueAccountBirthDateEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // The birth date is read again on the 0x200000 path because the earlier read sits in a
        // block that may not have run.
        if (((dirtyFlags & 0x200000L) != 0) && (account != null)) {

                // read account.birthDate
                accountBirthDate = account.getBirthDate();
        }

        // Examples: a null account gives ""; an account with birth date "" gives ""; one with "x"
        // gives "x"; one with a null birth date gives null.
        if((dirtyFlags & 0x14000L) != 0) {

                // read account == null ? true : account.birthDate.empty ? "" : account.birthDate
                birthDateTextEmpty = ((accountNullBooleanTrueAccountBirthDateEmpty) ? ("") : (accountBirthDate));
        }




        if ((dirtyFlags & 0x10008L) != 0) {

            this.addressTextInput.setHint(addressText);
            // The accessibility calls run only when the SDK level reported by getBuildSdkInt is at
            // least 4.
            if(getBuildSdkInt() >= 4) {
                this.addressTiet.setContentDescription(addressText);
                this.birthDate.setContentDescription(addressText);
            }
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            // Account values go straight into the inputs; a null account leaves the address and
            // associated ID as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTiet, accountAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associatedIDTiet, accountAssociatedID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, birthDateTextEmpty);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associatedIDError, associatedIDErrorText);
        }
        if ((dirtyFlags & 0x10020L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.associatedIDTiet.setContentDescription(associatedIDText);
            }
            this.mboundView10.setHint(associatedIDText);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            this.birthDateInputLayout.setHint(birthDateText);
        }
        if ((dirtyFlags & 0x10100L) != 0) {

            // The root layout and the unboxed registration flag are handed to
            // setUserInputFieldsMargin together, and the same flag drives the password layout's
            // visibility.
            uk.brinerix.template.mvp.register.RegistrationUtilsKt.setUserInputFieldsMargin(this.mboundView0, isRegisterSafeUnbox);
            this.mboundView7.setVisibility(isRegisterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10002L) != 0) {

            // Visibility holds View.VISIBLE or View.GONE, derived from profile master equals 1 in
            // the profile block above.
            this.mboundView10.setVisibility(profileMasterInt0Boolean01Int1int2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTiet, profileName);
            // A profile carries no password, so the password input is left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTiet, null);
            // The username input shows the profile's email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTiet, profileEmail);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            this.mboundView7.setHint(passwordText);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            this.nameTextInput.setHint(nameText);
        }
        if ((dirtyFlags & 0x10004L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.nameTiet.setContentDescription(accessibilityIDsName);
                this.passwordTiet.setContentDescription(accessibilityIDsPassword);
                this.usernameTiet.setContentDescription(accessibilityIDsEmail);
            }
            // The show-password description is applied to the password input outside the SDK
            // guard, on each pass where bit 0x4 or 0x10000 is set.
            uk.brinerix.template.utils.DataBindingUtils.setShowPasswordContentDescription(this.passwordTiet, accessibilityIDsShowPassword);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        if ((dirtyFlags & 0x10001L) != 0) {

            // Error texts are written as given; null clears the error view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailError, userEmailErrorText);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameError, nameErrorText);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            this.usernameTextInput.setHint(usernameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userEmailErrorText
        flag 1 (0x2L): profile
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): addressText
        flag 4 (0x10L): femaleText
        flag 5 (0x20L): associatedIDText
        flag 6 (0x40L): passwordText
        flag 7 (0x80L): birthDateText
        flag 8 (0x100L): isRegister
        flag 9 (0x200L): nameText
        flag 10 (0x400L): maleText
        flag 11 (0x800L): passwordErrorText
        flag 12 (0x1000L): usernameText
        flag 13 (0x2000L): associatedIDErrorText
        flag 14 (0x4000L): account
        flag 15 (0x8000L): nameErrorText
        flag 16 (0x10000L): null
        flag 17 (0x20000L): profile.master == 1 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): profile.master == 1 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(isRegister) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(isRegister) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): account == null ? true : account.birthDate.empty ? "" : account.birthDate
        flag 22 (0x400000L): account == null ? true : account.birthDate.empty ? "" : account.birthDate
        flag 23 (0x800000L): account == null ? true : account.birthDate.empty
        flag 24 (0x1000000L): account == null ? true : account.birthDate.empty
    flag mapping end*/
}
