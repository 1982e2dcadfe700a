/*
 * Parcels a Background.VerticalImage as an identity key followed by its single URL string, and
 * reads the same two items back to rebuild it. The static write and read accept the
 * IdentityCollection of an enclosing parcel, and writeToParcel and CREATOR create a new one for an
 * image parcelled alone. A repeated instance costs one int in the parcel and comes back as the
 * object already read.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the vertical image of a Background.
 */
public class Background$VerticalImage$$Parcelable
    implements Parcelable, ParcelWrapper<Background.VerticalImage>
{

  /**
   * The wrapped image, returned as is by getParcel.
   */
  private Background.VerticalImage verticalImage;

  public Background$VerticalImage$$Parcelable(Background.VerticalImage verticalImage1) {
    verticalImage = verticalImage1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each standalone write gets its own collection, so keys never carry over between parcels.
    write(verticalImage, parcel, flags, new IdentityCollection());
  }

  public static void write(Background.VerticalImage verticalImage, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(verticalImage);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registers the image and writes its key first, so read can tell a first sight from a
      // repeat.
      parcel.writeInt(identityMap.put(verticalImage));
      // read() takes the fields in this order: urlVertical.
      parcel.writeString(verticalImage.urlVertical);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Background.VerticalImage getParcel() {
    return verticalImage;
  }

  public static Background.VerticalImage read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Present in the map means already rebuilt earlier in this parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Background.VerticalImage) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    Background.VerticalImage verticalImage2 = new Background.VerticalImage();
    identityMap.put(key, verticalImage2);
    // Read at the position the writer used; a null URL comes back as null.
    verticalImage2.urlVertical = parcel.readString();
    // Registers the finished image under the key from the parcel for any later references to it.
    identityMap.put(identity, verticalImage2);
    return verticalImage2;
  }

  public static final Parcelable.Creator<Background$VerticalImage$$Parcelable> CREATOR = new Parcelable.Creator<Background$VerticalImage$$Parcelable>() {
    @Override
    public Background$VerticalImage$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection per standalone read, matching writeToParcel.
      return new Background$VerticalImage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Background$VerticalImage$$Parcelable[] newArray(int size) {
      return new Background$VerticalImage$$Parcelable[size];
    }
  };
}
