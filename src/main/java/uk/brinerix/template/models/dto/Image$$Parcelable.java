/*
 * Parcels an Image and rebuilds it through an IdentityCollection. Outer parcelables such as
 * Options$$Parcelable call the static write and read with their own map. An image they reach twice
 * is then stored once. The two fields go out and come back in the same order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels an Image: its url and template code.
 */
public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<Image>
{

  private Image image;

  public Image$$Parcelable(Image image1) {
    image = image1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starting a new identity map here makes this image the root of the parcel.
    write(image, parcel, flags, new IdentityCollection());
  }

  public static void write(Image image, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(image);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(image));
      // read() takes the fields in this order: url, code.
      parcel.writeString(image.url);
      // A null url or code is written as a null string and reads back as null.
      parcel.writeString(image.code);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Image getParcel() {
    return image;
  }

  public static Image read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Image) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // Relies on Image's no-argument constructor; the empty image is then filled field by field.
    Image image2 = new Image();
    identityMap.put(key, image2);
    image2.url = parcel.readString();
    image2.code = parcel.readString();
    // Filed again under the parcel's own key, which later references to this image carry.
    identityMap.put(identity, image2);
    return image2;
  }

  public static final Parcelable.Creator<Image$$Parcelable> CREATOR = new Parcelable.Creator<Image$$Parcelable>() {
    @Override
    public Image$$Parcelable createFromParcel(Parcel parcel) {
      // Unparcels a root image with an empty identity map, matching writeToParcel.
      return new Image$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Image$$Parcelable[] newArray(int size) {
      return new Image$$Parcelable[size];
    }
  };
}
