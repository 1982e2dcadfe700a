/*
 * Lets Android carry a Seo in a Parcel as three strings after an identity key. writeToParcel and
 * CREATOR each start a fresh IdentityCollection. The static write and read take the map as a
 * parameter, so a Seo nested in a larger parcelled object shares that object's map. The same Seo
 * written twice goes out as its key alone.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the search-engine fields of a menu option.
 */
public class Seo$$Parcelable
    implements Parcelable, ParcelWrapper<Seo>
{

  /**
   * Held as given; getParcel returns it.
   */
  private Seo seo;

  public Seo$$Parcelable(Seo seo1) {
    seo = seo1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(seo, parcel, flags, new IdentityCollection());
  }

  public static void write(Seo seo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(seo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns the key that read will find, so a repeat needs no
      // fields.
      parcel.writeInt(identityMap.put(seo));
      // read() takes the fields in this order: title, description, keywords.
      parcel.writeString(seo.title);
      parcel.writeString(seo.description);
      // writeString accepts null, so a missing field comes back as null after read.
      parcel.writeString(seo.keywords);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Seo getParcel() {
    return seo;
  }

  public static Seo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Seo) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // Built with the no-argument constructor and filled through package access to the protected
    // fields.
    Seo seo2 = new Seo();
    identityMap.put(key, seo2);
    seo2.title = parcel.readString();
    seo2.description = parcel.readString();
    seo2.keywords = parcel.readString();
    // Also stores the finished object under the key read from the parcel, so a later occurrence of
    // that key returns this object.
    identityMap.put(identity, seo2);
    return seo2;
  }

  public static final Parcelable.Creator<Seo$$Parcelable> CREATOR = new Parcelable.Creator<Seo$$Parcelable>() {
    @Override
    public Seo$$Parcelable createFromParcel(Parcel parcel) {
      // A new map per top-level read keeps keys from separate parcels apart.
      return new Seo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Seo$$Parcelable[] newArray(int size) {
      // Required by Parcelable.Creator; the array starts with nulls.
      return new Seo$$Parcelable[size];
    }
  };
}
