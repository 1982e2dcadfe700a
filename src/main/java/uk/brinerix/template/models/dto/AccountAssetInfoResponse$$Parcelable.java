/*
 * Wraps an AccountAssetInfoResponse so it can travel in an Android Parcel. It writes an identity
 * key and then hands the nested data to AccountAssetInfoResponse$Data$$Parcelable. write and read
 * share one IdentityCollection across the whole object graph, so an instance reached twice is
 * written once and read back as the same object. writeToParcel and CREATOR each start a fresh
 * collection, so identities hold only within one parcel.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels an account asset info response.
 */
public class AccountAssetInfoResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AccountAssetInfoResponse>
{

  private AccountAssetInfoResponse accountAssetInfoResponse;

  public AccountAssetInfoResponse$$Parcelable(AccountAssetInfoResponse accountAssetInfoResponse1) {
    accountAssetInfoResponse = accountAssetInfoResponse1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(accountAssetInfoResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(AccountAssetInfoResponse accountAssetInfoResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(accountAssetInfoResponse);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns a key for this instance, and it is written before the fields so read() can
      // register the instance under it.
      parcel.writeInt(identityMap.put(accountAssetInfoResponse));
      // read() takes the fields in this order: data.
      AccountAssetInfoResponse$Data$$Parcelable.write(accountAssetInfoResponse.data, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents flag is 0.
    return 0;
  }

  @Override
  public AccountAssetInfoResponse getParcel() {
    return accountAssetInfoResponse;
  }

  public static AccountAssetInfoResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before means the instance was already read from this parcel; the stored object is
    // returned without reading anything more.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountAssetInfoResponse) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    AccountAssetInfoResponse accountAssetInfoResponse2 = new AccountAssetInfoResponse();
    identityMap.put(key, accountAssetInfoResponse2);
    accountAssetInfoResponse2.data = AccountAssetInfoResponse$Data$$Parcelable.read(parcel, identityMap);
    // Maps the parcel's own key to the finished instance, so later references that carry that key
    // return it.
    identityMap.put(identity, accountAssetInfoResponse2);
    return accountAssetInfoResponse2;
  }

  public static final Parcelable.Creator<AccountAssetInfoResponse$$Parcelable> CREATOR = new Parcelable.Creator<AccountAssetInfoResponse$$Parcelable>() {
    @Override
    public AccountAssetInfoResponse$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts with an empty identity collection, matching the fresh one that
      // writeToParcel uses.
      return new AccountAssetInfoResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountAssetInfoResponse$$Parcelable[] newArray(int size) {
      return new AccountAssetInfoResponse$$Parcelable[size];
    }
  };
}
