/*
 * Parcels a LiveEventStatusResponse by writing its own identity key, then delegates the nested
 * Data to LiveEventStatusResponse$Data$$Parcelable with the same IdentityCollection. With the map
 * shared down the tree, a Data already seen in this parcel is written as a key only. On read, the
 * response is registered before its Data is rebuilt. write and read must walk the fields in the
 * same order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a live event status response.
 */
public class LiveEventStatusResponse$$Parcelable
    implements Parcelable, ParcelWrapper<LiveEventStatusResponse>
{

  private LiveEventStatusResponse liveEventStatusResponse;

  public LiveEventStatusResponse$$Parcelable(LiveEventStatusResponse liveEventStatusResponse1) {
    liveEventStatusResponse = liveEventStatusResponse1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write gets its own identity map, so keys mean nothing across parcels.
    write(liveEventStatusResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(LiveEventStatusResponse liveEventStatusResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(liveEventStatusResponse);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes out before any field so that read() can look it up first.
      parcel.writeInt(identityMap.put(liveEventStatusResponse));
      // read() takes the fields in this order: data.
      LiveEventStatusResponse$Data$$Parcelable.write(liveEventStatusResponse.data, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // Nothing here holds a file descriptor.
    return 0;
  }

  @Override
  public LiveEventStatusResponse getParcel() {
    return liveEventStatusResponse;
  }

  public static LiveEventStatusResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LiveEventStatusResponse) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    LiveEventStatusResponse liveEventStatusResponse2 = new LiveEventStatusResponse();
    identityMap.put(key, liveEventStatusResponse2);
    // Consumes exactly what the nested write produced: a key followed by status and playable, or
    // just a key for a repeated Data.
    liveEventStatusResponse2.data = LiveEventStatusResponse$Data$$Parcelable.read(parcel, identityMap);
    // Now also reachable by the key stored in the parcel.
    identityMap.put(identity, liveEventStatusResponse2);
    return liveEventStatusResponse2;
  }

  public static final Parcelable.Creator<LiveEventStatusResponse$$Parcelable> CREATOR = new Parcelable.Creator<LiveEventStatusResponse$$Parcelable>() {
    @Override
    public LiveEventStatusResponse$$Parcelable createFromParcel(Parcel parcel) {
      // Starts a fresh identity map, matching writeToParcel.
      return new LiveEventStatusResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LiveEventStatusResponse$$Parcelable[] newArray(int size) {
      return new LiveEventStatusResponse$$Parcelable[size];
    }
  };
}
