/*
 * Turns an AssetScreen into a Parcelable wrapper and back. The static write and read take an
 * IdentityCollection from the caller, so another wrapper can nest a screen inside its own parcel;
 * writeToParcel and CREATOR start a fresh collection for a screen parcelled on its own. Each
 * instance is recorded by key, so a screen met twice in one parcel is written once and read back
 * as the same object. The field order in write must match read exactly, because the parcel holds
 * values only and no field names.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the details screen of an asset without its blocks (@Transient).
 */
public class AssetScreen$$Parcelable
    implements Parcelable, ParcelWrapper<AssetScreen>
{

  /**
   * The wrapped screen; getParcel returns this same reference.
   */
  private AssetScreen assetScreen;

  public AssetScreen$$Parcelable(AssetScreen assetScreen1) {
    assetScreen = assetScreen1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection for each top-level write, so keys start afresh in every parcel.
    write(assetScreen, parcel, flags, new IdentityCollection());
  }

  public static void write(AssetScreen assetScreen, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(assetScreen);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the new instance its key, and that key goes out before the fields so read can
      // register the instance under it.
      parcel.writeInt(identityMap.put(assetScreen));
      // read() takes the fields in this order: title, layout.
      parcel.writeString(assetScreen.title);
      // The layout shares identityMap, so a layout also referenced elsewhere in the same parcel is
      // still written only once.
      AssetLayout$$Parcelable.write(assetScreen.layout, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public AssetScreen getParcel() {
    return assetScreen;
  }

  public static AssetScreen read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map means this screen was read earlier in the same parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AssetScreen) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    AssetScreen assetScreen2 = new AssetScreen();
    identityMap.put(key, assetScreen2);
    assetScreen2.title = parcel.readString();
    assetScreen2.layout = AssetLayout$$Parcelable.read(parcel, identityMap);
    // Also stored under the key taken from the parcel, so a later reference carrying that key
    // returns this instance.
    identityMap.put(identity, assetScreen2);
    return assetScreen2;
  }

  public static final Parcelable.Creator<AssetScreen$$Parcelable> CREATOR = new Parcelable.Creator<AssetScreen$$Parcelable>() {
    @Override
    public AssetScreen$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts its own collection, matching writeToParcel.
      return new AssetScreen$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetScreen$$Parcelable[] newArray(int size) {
      return new AssetScreen$$Parcelable[size];
    }
  };
}
