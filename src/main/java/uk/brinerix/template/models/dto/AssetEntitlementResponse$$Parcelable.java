/*
 * Lets an AssetEntitlementResponse travel through an Android Parcel by writing and reading its
 * data list with Parceler's identity tracking. write and read must mirror each other: first a key,
 * then the list size (or -1 for null), then each entry through the Data wrapper using the same
 * IdentityCollection. An object met twice within one parcel is therefore stored once and
 * afterwards referenced by its key. writeToParcel and the CREATOR each start a fresh collection,
 * so this sharing never spans separate parcels.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetEntitlementResponse$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetEntitlementResponse>
{

  private uk.brinerix.template.models.dto.AssetEntitlementResponse assetEntitlementResponse$$0;

  public AssetEntitlementResponse$$Parcelable(AssetEntitlementResponse assetEntitlementResponse$$2) {
    assetEntitlementResponse$$0 = assetEntitlementResponse$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(assetEntitlementResponse$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * An object already in the map is written as its key alone. Otherwise a new key is written
   * first, so the reader can register the object before it reads the contents.
   */
  public static void write(AssetEntitlementResponse assetEntitlementResponse$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(assetEntitlementResponse$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(assetEntitlementResponse$$1));
      if (assetEntitlementResponse$$1 .data == null) {
        // -1 marks a null list, distinct from 0 for an empty one; read turns these back into null
        // and an empty ArrayList.
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(assetEntitlementResponse$$1 .data.size());
        // Each entry goes through the Data writer with the same identity map, so a Data instance
        // repeated in the list is written in full only once.
        for (AssetEntitlementResponse.Data uk$tva$template$models$dto$AssetEntitlementResponse$Data$$1 : assetEntitlementResponse$$1 .data) {
          AssetEntitlementResponse$Data$$Parcelable.write(uk$tva$template$models$dto$AssetEntitlementResponse$Data$$1, parcel$$1 , flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public uk.brinerix.template.models.dto.AssetEntitlementResponse getParcel() {
    return assetEntitlementResponse$$0;
  }

  public static AssetEntitlementResponse read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is known but still reserved belongs to an object that is only partly built,
      // which means an instance loop; reading cannot go on, so it throws.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AssetEntitlementResponse) identityMap$$1 .get(identity$$1);
    } else {
      // Reserves a slot and stores the new empty object in it before the list is read, so nested
      // reads can detect a loop back to it.
      int key$$0 = identityMap$$1 .reserve();
      AssetEntitlementResponse assetEntitlementResponse$$3 = new AssetEntitlementResponse();
      identityMap$$1 .put(key$$0, assetEntitlementResponse$$3);
      java.util.List<AssetEntitlementResponse.Data> list$$0;
      int count$$0 = parcel$$2 .readInt();
      if (count$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<AssetEntitlementResponse.Data>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          list$$0 .add(AssetEntitlementResponse$Data$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      assetEntitlementResponse$$3 .data = list$$0;
      // Registers the object under the key read from the parcel, so later references to that key
      // return this same instance.
      identityMap$$1 .put(identity$$1, assetEntitlementResponse$$3);
      return assetEntitlementResponse$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final static Parcelable.Creator<AssetEntitlementResponse$$Parcelable>CREATOR = new Parcelable.Creator<AssetEntitlementResponse$$Parcelable>() {

    @Override
    public AssetEntitlementResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Starts a fresh identity map, so keys only match within this one parcel.
      return new AssetEntitlementResponse$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public AssetEntitlementResponse$$Parcelable[] newArray(int size) {
      return new AssetEntitlementResponse$$Parcelable[size] ;
    }

  }
  ;

}
