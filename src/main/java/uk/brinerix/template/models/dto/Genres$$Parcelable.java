/*
 * Writes a Genres into an Android Parcel and rebuilds it. Parceler's IdentityCollection makes an
 * instance met twice in one parcel get stored once and read back as the same object. The static
 * write and read must agree on field order, since the parcel holds only raw values with no names.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a genre.
 */
public class Genres$$Parcelable
    implements Parcelable, ParcelWrapper<Genres>
{

  private Genres genres;

  public Genres$$Parcelable(Genres genres1) {
    genres = genres1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity map per call, so sharing is tracked only within this one parcel write.
    write(genres, parcel, flags, new IdentityCollection());
  }

  public static void write(Genres genres, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(genres);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put() hands out the new key, which goes ahead of the fields; read() files the rebuilt
      // genre under that same key.
      parcel.writeInt(identityMap.put(genres));
      // read() takes the fields in this order: id, name, slug.
      parcel.writeInt(genres.id);
      parcel.writeString(genres.name);
      parcel.writeString(genres.slug);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no content flags.
    return 0;
  }

  @Override
  public Genres getParcel() {
    return genres;
  }

  public static Genres read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Genres) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    Genres genres2 = new Genres();
    identityMap.put(key, genres2);
    genres2.id = parcel.readInt();
    genres2.name = parcel.readString();
    genres2.slug = parcel.readString();
    // Also filed under the key read from the parcel, which is what later references to this genre
    // carry.
    identityMap.put(identity, genres2);
    return genres2;
  }

  /**
   * Android looks this up by the exact name CREATOR when unparcelling; each call starts its own
   * identity map.
   */
  public static final Parcelable.Creator<Genres$$Parcelable> CREATOR = new Parcelable.Creator<Genres$$Parcelable>() {
    @Override
    public Genres$$Parcelable createFromParcel(Parcel parcel) {
      return new Genres$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Genres$$Parcelable[] newArray(int size) {
      return new Genres$$Parcelable[size];
    }
  };
}
