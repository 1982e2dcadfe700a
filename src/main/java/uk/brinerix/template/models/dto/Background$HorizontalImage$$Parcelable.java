/*
 * Writes a Background.HorizontalImage into a Parcel as an identity key plus its single URL string
 * and rebuilds it from the same sequence. The static write and read take an IdentityCollection
 * shared with whichever wrapper embeds the image, while writeToParcel and CREATOR each start a new
 * one. An image met again within one parcel is written as its key alone, and the reader then
 * returns the instance it already built.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the horizontal image of a Background.
 */
public class Background$HorizontalImage$$Parcelable
    implements Parcelable, ParcelWrapper<Background.HorizontalImage>
{

  /**
   * The wrapped image; getParcel returns this same reference.
   */
  private Background.HorizontalImage horizontalImage;

  public Background$HorizontalImage$$Parcelable(Background.HorizontalImage horizontalImage1) {
    horizontalImage = horizontalImage1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts a fresh collection, so this image gets the first key of its own parcel.
    write(horizontalImage, parcel, flags, new IdentityCollection());
  }

  public static void write(Background.HorizontalImage horizontalImage, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(horizontalImage);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put precedes the URL, because read must see the key before the fields.
      parcel.writeInt(identityMap.put(horizontalImage));
      // read() takes the fields in this order: urlHorizontal.
      parcel.writeString(horizontalImage.urlHorizontal);
    }
  }

  /**
   * Zero: the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Background.HorizontalImage getParcel() {
    return horizontalImage;
  }

  public static Background.HorizontalImage read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already known means this image was rebuilt earlier in the same parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Background.HorizontalImage) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    Background.HorizontalImage horizontalImage2 = new Background.HorizontalImage();
    identityMap.put(key, horizontalImage2);
    // The only field. A null URL is written with Parcel's null marker and reads back as null.
    horizontalImage2.urlHorizontal = parcel.readString();
    // Also stored under the parcel's key, so later references to this image resolve to this
    // object.
    identityMap.put(identity, horizontalImage2);
    return horizontalImage2;
  }

  public static final Parcelable.Creator<Background$HorizontalImage$$Parcelable> CREATOR = new Parcelable.Creator<Background$HorizontalImage$$Parcelable>() {
    @Override
    public Background$HorizontalImage$$Parcelable createFromParcel(Parcel parcel) {
      // A new collection per standalone read, mirroring writeToParcel.
      return new Background$HorizontalImage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Background$HorizontalImage$$Parcelable[] newArray(int size) {
      return new Background$HorizontalImage$$Parcelable[size];
    }
  };
}
