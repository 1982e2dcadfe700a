/*
 * Carries an AgeRating across Android Parcels through Parceler. write emits an identity key and
 * then the fields, and read rebuilds them in the same order. Both sides share an
 * IdentityCollection, so an object met twice is written once and read back as the same instance.
 * The nested Image goes through Image$$Parcelable with the same map.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgeRating$$Parcelable
    implements Parcelable, ParcelWrapper<AgeRating>
{

  private AgeRating ageRating;

  public AgeRating$$Parcelable(AgeRating ageRating1) {
    ageRating = ageRating1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(ageRating, parcel, flags, new IdentityCollection());
  }

  public static void write(AgeRating ageRating, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(ageRating);
    // The object was already written in this pass, so only its key is written, and read maps that
    // key back to the earlier object.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new key, which is written before the fields so that read can register the
      // object under it.
      parcel.writeInt(identityMap.put(ageRating));
      // This field order must match read exactly, because a Parcel carries no field names.
      Image$$Parcelable.write(ageRating.image, parcel, flags, identityMap);
      parcel.writeInt(ageRating.level);
      parcel.writeString(ageRating.countryCode);
      parcel.writeString(ageRating.name);
      // Booleans travel as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(ageRating.isSelected ? 1 : 0);
      parcel.writeInt(ageRating.id);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AgeRating getParcel() {
    return ageRating;
  }

  public static AgeRating read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AgeRating) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    AgeRating ageRating2 = new AgeRating();
    identityMap.put(key, ageRating2);
    ageRating2.image = Image$$Parcelable.read(parcel, identityMap);
    ageRating2.level = parcel.readInt();
    ageRating2.countryCode = parcel.readString();
    ageRating2.name = parcel.readString();
    ageRating2.isSelected = (parcel.readInt()==1);
    ageRating2.id = parcel.readInt();
    // Also registers the object under the written identity, so later back-references in the same
    // parcel resolve to it.
    identityMap.put(identity, ageRating2);
    return ageRating2;
  }

  public static final Parcelable.Creator<AgeRating$$Parcelable> CREATOR = new Parcelable.Creator<AgeRating$$Parcelable>() {
    @Override
    public AgeRating$$Parcelable createFromParcel(Parcel parcel) {
      return new AgeRating$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AgeRating$$Parcelable[] newArray(int size) {
      return new AgeRating$$Parcelable[size];
    }
  };
}
