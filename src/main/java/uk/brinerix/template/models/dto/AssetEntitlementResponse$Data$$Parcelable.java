/*
 * Writes and reads the three string fields of AssetEntitlementResponse.Data to a Parcel, using the
 * same key-first identity scheme as the response wrapper. That wrapper calls the static write and
 * read here for each list entry, passing in its shared IdentityCollection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetEntitlementResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetEntitlementResponse.Data>
{

  private uk.brinerix.template.models.dto.AssetEntitlementResponse.Data data$$0;

  public AssetEntitlementResponse$Data$$Parcelable(AssetEntitlementResponse.Data data$$2) {
    data$$0 = data$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(data$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A Data already seen in this parcel writes only its existing key and skips the strings.
   */
  public static void write(AssetEntitlementResponse.Data data$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(data$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(data$$1));
      // The order written is purchase date, entitlement type, expiration date, which is not the
      // declaration order. read must take them in this same order, or the strings land in the
      // wrong fields.
      parcel$$1 .writeString(data$$1 .purchaseDate);
      parcel$$1 .writeString(data$$1 .entitlementType);
      parcel$$1 .writeString(data$$1 .expirationDate);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.AssetEntitlementResponse.Data getParcel() {
    return data$$0;
  }

  public static AssetEntitlementResponse.Data read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AssetEntitlementResponse.Data) identityMap$$1 .get(identity$$1);
    } else {
      // Reserves a key and stores the empty object before the strings are read, so a reserved key
      // met during that time is reported as a loop.
      int key$$0 = identityMap$$1 .reserve();
      AssetEntitlementResponse.Data data$$3 = new AssetEntitlementResponse.Data();
      identityMap$$1 .put(key$$0, data$$3);
      data$$3 .purchaseDate = parcel$$2 .readString();
      data$$3 .entitlementType = parcel$$2 .readString();
      data$$3 .expirationDate = parcel$$2 .readString();
      // Registers the object under the key read from the parcel, so a later reference to that key
      // returns this same instance.
      identityMap$$1 .put(identity$$1, data$$3);
      return data$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final static Parcelable.Creator<AssetEntitlementResponse$Data$$Parcelable>CREATOR = new Parcelable.Creator<AssetEntitlementResponse$Data$$Parcelable>() {

    @Override
    public AssetEntitlementResponse$Data$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Starts a fresh identity map, so keys only match within this one parcel.
      return new AssetEntitlementResponse$Data$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public AssetEntitlementResponse$Data$$Parcelable[] newArray(int size) {
      return new AssetEntitlementResponse$Data$$Parcelable[size] ;
    }

  }
  ;

}
