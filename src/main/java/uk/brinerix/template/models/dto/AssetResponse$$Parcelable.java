/*
 * Moves an AssetResponse through an Android Parcel as an identity key followed by its data, which
 * AssetResponse$Data$$Parcelable writes with the same IdentityCollection. Keys in that collection
 * let an object reached twice be written once and rebuilt as one shared instance. writeToParcel
 * and CREATOR each start an empty collection, so keys mean something only inside one parcel.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels an asset response.
 */
public class AssetResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AssetResponse>
{

  private AssetResponse assetResponse;

  public AssetResponse$$Parcelable(AssetResponse assetResponse1) {
    assetResponse = assetResponse1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(assetResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(AssetResponse assetResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(assetResponse);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns and returns a key, and read() sees that key before it reads the fields.
      parcel.writeInt(identityMap.put(assetResponse));
      // read() takes the fields in this order: data.
      AssetResponse$Data$$Parcelable.write(assetResponse.data, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so describeContents returns 0.
    return 0;
  }

  @Override
  public AssetResponse getParcel() {
    return assetResponse;
  }

  public static AssetResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the object built earlier in this parcel and reads nothing more.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AssetResponse) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    AssetResponse assetResponse2 = new AssetResponse();
    identityMap.put(key, assetResponse2);
    assetResponse2.data = AssetResponse$Data$$Parcelable.read(parcel, identityMap);
    // Maps the parcel's key to the finished object for references that come later.
    identityMap.put(identity, assetResponse2);
    return assetResponse2;
  }

  public static final Parcelable.Creator<AssetResponse$$Parcelable> CREATOR = new Parcelable.Creator<AssetResponse$$Parcelable>() {
    @Override
    public AssetResponse$$Parcelable createFromParcel(Parcel parcel) {
      // Unparcelling builds a fresh identity collection, mirroring writeToParcel.
      return new AssetResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetResponse$$Parcelable[] newArray(int size) {
      return new AssetResponse$$Parcelable[size];
    }
  };
}
