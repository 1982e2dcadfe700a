/*
 * Copies a Contents.VideoProvider into an Android Parcel and rebuilds it, following the Parceler
 * library's wrapper contract. write and read are static so that other wrappers can nest this
 * object in their own parcels. They pass one IdentityCollection down the whole object graph, so an
 * instance met twice is stored once and rebuilt as one shared object. The fields must be read back
 * in the same order they were written.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the video provider of an asset.
 */
public class Contents$VideoProvider$$Parcelable
    implements Parcelable, ParcelWrapper<Contents.VideoProvider>
{

  /**
   * The wrapped instance: the constructor sets it, writeToParcel writes it and getParcel returns
   * it.
   */
  private Contents.VideoProvider videoProvider;

  public Contents$VideoProvider$$Parcelable(Contents.VideoProvider videoProvider1) {
    videoProvider = videoProvider1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a new IdentityCollection, so keys count from scratch in every
    // parcel; CREATOR does the same on the read side.
    write(videoProvider, parcel, flags, new IdentityCollection());
  }

  public static void write(Contents.VideoProvider videoProvider, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(videoProvider);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns a new key, and that key goes out before the fields so that read can tell a
      // fresh instance from a back-reference.
      parcel.writeInt(identityMap.put(videoProvider));
      // read() takes the fields in this order: playerType, imageLogo.
      parcel.writeString(videoProvider.playerType);
      // The logo goes through the same identityMap, so an Image already written elsewhere in this
      // parcel becomes only a key here.
      Image$$Parcelable.write(videoProvider.imageLogo, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Contents.VideoProvider getParcel() {
    return videoProvider;
  }

  public static Contents.VideoProvider read(Parcel parcel, IdentityCollection identityMap) {
    // This is the key that write put first, either for a fresh instance or for a back-reference.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Contents.VideoProvider) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    Contents.VideoProvider videoProvider2 = new Contents.VideoProvider();
    identityMap.put(key, videoProvider2);
    videoProvider2.playerType = parcel.readString();
    videoProvider2.imageLogo = Image$$Parcelable.read(parcel, identityMap);
    // The finished instance is stored under the key taken from the parcel, so later
    // back-references in this read resolve to this same object.
    identityMap.put(identity, videoProvider2);
    return videoProvider2;
  }

  public static final Parcelable.Creator<Contents$VideoProvider$$Parcelable> CREATOR = new Parcelable.Creator<Contents$VideoProvider$$Parcelable>() {
    @Override
    public Contents$VideoProvider$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection matches the new one made in writeToParcel.
      return new Contents$VideoProvider$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Contents$VideoProvider$$Parcelable[] newArray(int size) {
      return new Contents$VideoProvider$$Parcelable[size];
    }
  };
}
