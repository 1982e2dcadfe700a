/*
 * Writes a cast Person's id and name into a Parcel and rebuilds it. Instances are tracked in an
 * IdentityCollection, so a person listed twice in one parcel is written in full once and read back
 * as one shared object. An outer parcelable can call the static write and read with its own map.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a Person of a cast.
 */
public class Person$$Parcelable
    implements Parcelable, ParcelWrapper<Person>
{

  private Person person;

  public Person$$Parcelable(Person person1) {
    person = person1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new map per root write; keys from different parcels are unrelated.
    write(person, parcel, flags, new IdentityCollection());
  }

  public static void write(Person person, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(person);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(person));
      // read() takes the fields in this order: id, name.
      parcel.writeInt(person.id);
      parcel.writeString(person.name);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are involved.
    return 0;
  }

  @Override
  public Person getParcel() {
    return person;
  }

  public static Person read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Person) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // Built with Person's no-argument constructor and filled by direct field access.
    Person person2 = new Person();
    identityMap.put(key, person2);
    person2.id = parcel.readInt();
    person2.name = parcel.readString();
    // Registered under the parcel's key, which a later repeat of this person writes.
    identityMap.put(identity, person2);
    return person2;
  }

  public static final Parcelable.Creator<Person$$Parcelable> CREATOR = new Parcelable.Creator<Person$$Parcelable>() {
    @Override
    public Person$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel of a root Person starts with an empty identity map.
      return new Person$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Person$$Parcelable[] newArray(int size) {
      return new Person$$Parcelable[size];
    }
  };
}
