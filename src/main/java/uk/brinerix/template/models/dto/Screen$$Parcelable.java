/*
 * Lets Android carry a Screen in a Parcel. Only id, title and layout are written and read back, so
 * a rebuilt Screen has null blocks. writeToParcel and CREATOR each open a fresh IdentityCollection
 * and hand it to the static write and read. Those pass the map down to
 * Screen$ScreenLayout$$Parcelable, so the layout and its background share it. An instance seen
 * again is sent as its key alone.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a screen without its blocks (@Transient), which are fetched again where needed.
 */
public class Screen$$Parcelable
    implements Parcelable, ParcelWrapper<Screen>
{

  /**
   * Held as given; getParcel returns it.
   */
  private Screen screen;

  public Screen$$Parcelable(Screen screen1) {
    screen = screen1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(screen, parcel, flags, new IdentityCollection());
  }

  public static void write(Screen screen, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(screen);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(screen));
      // read() takes the fields in this order: id, title, layout.
      parcel.writeInt(screen.id);
      parcel.writeString(screen.title);
      // The layout wrapper writes its own key first, so the same layout object used twice in one
      // parcel is stored once.
      Screen$ScreenLayout$$Parcelable.write(screen.layout, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Screen getParcel() {
    return screen;
  }

  public static Screen read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Screen) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // blocks is left unset here, so getBlocks returns null on a parcelled copy until setBlocks
    // stores a list.
    Screen screen2 = new Screen();
    identityMap.put(key, screen2);
    screen2.id = parcel.readInt();
    screen2.title = parcel.readString();
    // Layout is read last, just as write sent it, and uses the same map so that shared layouts
    // resolve to one object.
    screen2.layout = Screen$ScreenLayout$$Parcelable.read(parcel, identityMap);
    identityMap.put(identity, screen2);
    return screen2;
  }

  public static final Parcelable.Creator<Screen$$Parcelable> CREATOR = new Parcelable.Creator<Screen$$Parcelable>() {
    @Override
    public Screen$$Parcelable createFromParcel(Parcel parcel) {
      // A new map per top-level read keeps keys from separate parcels apart.
      return new Screen$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Screen$$Parcelable[] newArray(int size) {
      // Required by Parcelable.Creator; the array starts with nulls.
      return new Screen$$Parcelable[size];
    }
  };
}
