/*
 * Parcels the inner Data of a live event status, made of the string status and the int playable.
 * It works either alone through CREATOR or nested in LiveEventStatusResponse$$Parcelable, which
 * passes in its identity map. A Data reached twice within one parcel is written once, and the
 * second reference reads back as the same object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the status of a live event.
 */
public class LiveEventStatusResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<LiveEventStatusResponse.Data>
{

  private LiveEventStatusResponse.Data data;

  public LiveEventStatusResponse$Data$$Parcelable(LiveEventStatusResponse.Data data1) {
    data = data1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // When Data is the root of the parcel, a fresh map starts here; nested use goes through the
    // static write instead.
    write(data, parcel, flags, new IdentityCollection());
  }

  public static void write(LiveEventStatusResponse.Data data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(data));
      // read() takes the fields in this order: status, playable.
      parcel.writeString(data.status);
      // playable is written raw, so any value, not only 0 or 1, survives the round trip.
      parcel.writeInt(data.playable);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors, so 0.
    return 0;
  }

  @Override
  public LiveEventStatusResponse.Data getParcel() {
    return data;
  }

  public static LiveEventStatusResponse.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LiveEventStatusResponse.Data) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    LiveEventStatusResponse.Data data2 = new LiveEventStatusResponse.Data();
    identityMap.put(key, data2);
    data2.status = parcel.readString();
    // Read in write order; reading playable before status would misalign every later value in the
    // parcel.
    data2.playable = parcel.readInt();
    // Filed under the parcel's key, so a later key-only reference returns this same Data.
    identityMap.put(identity, data2);
    return data2;
  }

  public static final Parcelable.Creator<LiveEventStatusResponse$Data$$Parcelable> CREATOR = new Parcelable.Creator<LiveEventStatusResponse$Data$$Parcelable>() {
    @Override
    public LiveEventStatusResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
      // Unparcels a standalone Data with its own map.
      return new LiveEventStatusResponse$Data$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LiveEventStatusResponse$Data$$Parcelable[] newArray(int size) {
      return new LiveEventStatusResponse$Data$$Parcelable[size];
    }
  };
}
