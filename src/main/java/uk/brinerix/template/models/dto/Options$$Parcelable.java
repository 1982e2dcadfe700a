/*
 * Flattens an Options menu entry into a Parcel and rebuilds it. The nine fields inherited from
 * MenuOption come first, then its own originalName, background and screen. Nested Seo, Image,
 * Background and Screen objects go through their own parcelables with the same IdentityCollection.
 * An object reached twice anywhere in the tree is therefore stored once.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a menu option with the fields it inherits from MenuOption.
 */
public class Options$$Parcelable
    implements Parcelable, ParcelWrapper<Options>
{

  private Options options;

  public Options$$Parcelable(Options options1) {
    options = options1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts the identity tree for a top-level Options.
    write(options, parcel, flags, new IdentityCollection());
  }

  public static void write(Options options, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(options);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key precedes the fields so read() can tell a first sight from a repeat.
      parcel.writeInt(identityMap.put(options));
      // read() takes the fields in this order: id, name, type, seo, mdefault, image, optionType, customValue, slug, originalName, background, screen.
      parcel.writeInt(options.id);
      parcel.writeString(options.name);
      parcel.writeString(options.type);
      // Nested writers get flags and the shared map, so their keys come from the same sequence as
      // this option's.
      Seo$$Parcelable.write(options.seo, parcel, flags, identityMap);
      parcel.writeInt(options.mdefault);
      // If this Image instance was already written earlier in the parcel, only its key goes out
      // here.
      Image$$Parcelable.write(options.image, parcel, flags, identityMap);
      parcel.writeString(options.optionType);
      parcel.writeString(options.customValue);
      parcel.writeString(options.slug);
      parcel.writeString(options.originalName);
      Background$$Parcelable.write(options.background, parcel, flags, identityMap);
      Screen$$Parcelable.write(options.screen, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Options getParcel() {
    return options;
  }

  public static Options read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Options) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    Options options2 = new Options();
    identityMap.put(key, options2);
    // A new field must go at the same position both here and in write(); otherwise every value
    // after it is read from the wrong bytes.
    options2.id = parcel.readInt();
    options2.name = parcel.readString();
    options2.type = parcel.readString();
    options2.seo = Seo$$Parcelable.read(parcel, identityMap);
    // mdefault is kept as a raw int; no meaning is applied here.
    options2.mdefault = parcel.readInt();
    options2.image = Image$$Parcelable.read(parcel, identityMap);
    options2.optionType = parcel.readString();
    options2.customValue = parcel.readString();
    options2.slug = parcel.readString();
    options2.originalName = parcel.readString();
    options2.background = Background$$Parcelable.read(parcel, identityMap);
    options2.screen = Screen$$Parcelable.read(parcel, identityMap);
    // Filed under the parcel's key, so later key-only references return this instance.
    identityMap.put(identity, options2);
    return options2;
  }

  public static final Parcelable.Creator<Options$$Parcelable> CREATOR = new Parcelable.Creator<Options$$Parcelable>() {
    @Override
    public Options$$Parcelable createFromParcel(Parcel parcel) {
      // Android looks up CREATOR by name; it rebuilds a root Options with a new identity map.
      return new Options$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Options$$Parcelable[] newArray(int size) {
      return new Options$$Parcelable[size];
    }
  };
}
