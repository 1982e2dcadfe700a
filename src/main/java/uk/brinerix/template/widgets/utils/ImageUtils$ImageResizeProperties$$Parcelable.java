/*
 * Turns an ImageUtils.ImageResizeProperties into a Parcel and back, using an IdentityCollection to
 * track the instances already handled in the same parcel. write puts an identity key and, the
 * first time it sees an instance, its four fields; read does the reverse and returns the instance
 * built earlier when a key repeats. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, while the static write and read take the caller's, so sharing also works
 * inside a larger parcel.
 */
package uk.brinerix.template.widgets.utils;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels one ImageUtils.ImageResizeProperties, on its own or nested in another parcel (as in
 * PlayerContent).
 */
public class ImageUtils$ImageResizeProperties$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties>
{

  private uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties imageResizeProperties$$0;

  public ImageUtils$ImageResizeProperties$$Parcelable(ImageUtils.ImageResizeProperties imageResizeProperties$$2) {
    imageResizeProperties$$0 = imageResizeProperties$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(imageResizeProperties$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ImageUtils.ImageResizeProperties imageResizeProperties$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written into this parcel.
    int identity$$0 = identityMap$$0 .getKey(imageResizeProperties$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put gives the next key. A first write puts five values (the key, url, resizeType, width,
      // height); a repeat of the same instance puts only its key.
      parcel$$1 .writeInt(identityMap$$0 .put(imageResizeProperties$$1));
      // The order (url, resizeType, width, height) must match read().
      parcel$$1 .writeString(imageResizeProperties$$1 .url);
      parcel$$1 .writeString(imageResizeProperties$$1 .resizeType);
      parcel$$1 .writeInt(imageResizeProperties$$1 .width);
      parcel$$1 .writeInt(imageResizeProperties$$1 .height);
    }
  }

  @Override
  public uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties getParcel() {
    return imageResizeProperties$$0;
  }

  public static ImageUtils.ImageResizeProperties read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is still reserved belongs to an instance whose reading has not finished; it
      // cannot be handed out, so reading stops with an exception.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ImageUtils.ImageResizeProperties) identityMap$$1 .get(identity$$1);
    } else {
      // The key is reserved, then holds the new instance before its fields are read, and the
      // instance is finally also stored under the identity from the parcel, so later repeats of
      // that identity return it.
      int key$$0 = identityMap$$1 .reserve();
      ImageUtils.ImageResizeProperties imageResizeProperties$$3 = new ImageUtils.ImageResizeProperties();
      identityMap$$1 .put(key$$0, imageResizeProperties$$3);
      imageResizeProperties$$3 .url = parcel$$2 .readString();
      imageResizeProperties$$3 .resizeType = parcel$$2 .readString();
      imageResizeProperties$$3 .width = parcel$$2 .readInt();
      imageResizeProperties$$3 .height = parcel$$2 .readInt();
      identityMap$$1 .put(identity$$1, imageResizeProperties$$3);
      return imageResizeProperties$$3;
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  public final static Parcelable.Creator<ImageUtils$ImageResizeProperties$$Parcelable>CREATOR = new Parcelable.Creator<ImageUtils$ImageResizeProperties$$Parcelable>() {

    @Override
    public ImageUtils$ImageResizeProperties$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each top-level read gets its own identity map, so repeats are matched only within one
      // parcel.
      return new ImageUtils$ImageResizeProperties$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ImageUtils$ImageResizeProperties$$Parcelable[] newArray(int size) {
      return new ImageUtils$ImageResizeProperties$$Parcelable[size] ;
    }

  }
  ;

}
