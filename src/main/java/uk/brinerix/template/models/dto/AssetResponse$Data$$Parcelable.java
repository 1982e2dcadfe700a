/*
 * Moves AssetResponse.Data through an Android Parcel as an identity key, then asset through
 * Contents$$Parcelable, then screen through AssetScreen$$Parcelable. Both nested writers get the
 * same IdentityCollection, so an object shared between asset and screen is written once and read
 * back as one instance. read must call the nested readers in the same order, asset before screen,
 * because the parcel holds only a sequence of values.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the asset and screen of an asset response.
 */
public class AssetResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<AssetResponse.Data>
{

  private AssetResponse.Data data;

  public AssetResponse$Data$$Parcelable(AssetResponse.Data data1) {
    data = data1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(data, parcel, flags, new IdentityCollection());
  }

  public static void write(AssetResponse.Data data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(data));
      // read() takes the fields in this order: asset, screen.
      Contents$$Parcelable.write(data.asset, parcel, flags, identityMap);
      AssetScreen$$Parcelable.write(data.screen, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AssetResponse.Data getParcel() {
    return data;
  }

  public static AssetResponse.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The stored object is returned as it is, and nothing more is read for it.
      return (AssetResponse.Data) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    AssetResponse.Data data2 = new AssetResponse.Data();
    identityMap.put(key, data2);
    data2.asset = Contents$$Parcelable.read(parcel, identityMap);
    // Reading screen before asset would hand each reader the other's values and misparse the rest
    // of the parcel.
    data2.screen = AssetScreen$$Parcelable.read(parcel, identityMap);
    // Keyed by the parcel's identity once both fields are set, so later references return the
    // complete object.
    identityMap.put(identity, data2);
    return data2;
  }

  public static final Parcelable.Creator<AssetResponse$Data$$Parcelable> CREATOR = new Parcelable.Creator<AssetResponse$Data$$Parcelable>() {
    @Override
    public AssetResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
      // A new identity collection for each unparcel keeps keys from different parcels apart.
      return new AssetResponse$Data$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetResponse$Data$$Parcelable[] newArray(int size) {
      return new AssetResponse$Data$$Parcelable[size];
    }
  };
}
