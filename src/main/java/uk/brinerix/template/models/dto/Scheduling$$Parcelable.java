/*
 * Wraps a Scheduling so Android can put it in a Parcel and rebuild it. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and call the static write and read. These take the map as
 * a parameter so that nested objects, such as the Image here, share one map for the whole parcel.
 * Each instance goes out as an int key, followed by its fields only the first time it is seen.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels one programme of a channel.
 */
public class Scheduling$$Parcelable
    implements Parcelable, ParcelWrapper<Scheduling>
{

  /**
   * The wrapped instance. getParcel returns it as given on the writing side, and as rebuilt by
   * read on the receiving side.
   */
  private Scheduling scheduling;

  public Scheduling$$Parcelable(Scheduling scheduling1) {
    scheduling = scheduling1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(scheduling, parcel, flags, new IdentityCollection());
  }

  public static void write(Scheduling scheduling, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(scheduling);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key. read then uses that key to tell a
      // first sight from a repeat.
      parcel.writeInt(identityMap.put(scheduling));
      // read() takes the fields in this order: id, name, shortDescription, description, image, startTime, endTime, reminderId, channelId.
      parcel.writeLong(scheduling.id);
      parcel.writeString(scheduling.name);
      parcel.writeString(scheduling.shortDescription);
      parcel.writeString(scheduling.description);
      // Image goes through its own wrapper with the same map, so an Image shared by two programmes
      // in one parcel is written once.
      Image$$Parcelable.write(scheduling.image, parcel, flags, identityMap);
      parcel.writeLong(scheduling.startTime);
      parcel.writeLong(scheduling.endTime);
      parcel.writeLong(scheduling.reminderId);
      // channelId is the only int field and is written with writeInt, matching the readInt in
      // read.
      parcel.writeInt(scheduling.channelId);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }

  @Override
  public Scheduling getParcel() {
    return scheduling;
  }

  public static Scheduling read(Parcel parcel, IdentityCollection identityMap) {
    // The key that write put first. If the map already holds it, the instance was read earlier in
    // this parcel.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Scheduling) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // Built with the no-argument constructor and filled field by field, which works because the
    // fields are protected and this class shares their package.
    Scheduling scheduling2 = new Scheduling();
    identityMap.put(key, scheduling2);
    scheduling2.id = parcel.readLong();
    scheduling2.name = parcel.readString();
    scheduling2.shortDescription = parcel.readString();
    scheduling2.description = parcel.readString();
    // The nested Image reads from the same stream position and map, so it has to come between
    // description and startTime, just as write sent it.
    scheduling2.image = Image$$Parcelable.read(parcel, identityMap);
    scheduling2.startTime = parcel.readLong();
    scheduling2.endTime = parcel.readLong();
    scheduling2.reminderId = parcel.readLong();
    scheduling2.channelId = parcel.readInt();
    // Also stores the finished object under the key read from the parcel, so a later occurrence of
    // that key returns it instead of reading fields again.
    identityMap.put(identity, scheduling2);
    return scheduling2;
  }

  public static final Parcelable.Creator<Scheduling$$Parcelable> CREATOR = new Parcelable.Creator<Scheduling$$Parcelable>() {
    @Override
    public Scheduling$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a new map, so keys from one parcel never match objects from
      // another.
      return new Scheduling$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Scheduling$$Parcelable[] newArray(int size) {
      // Required by Parcelable.Creator; the new array is filled with nulls.
      return new Scheduling$$Parcelable[size];
    }
  };
}
