/*
 * Lets Android carry a Screen.ScreenLayout in a Parcel as an identity key followed, on first
 * sight, by type, the title flag and the background. writeToParcel and CREATOR each open a fresh
 * IdentityCollection. The static write and read take the map as a parameter, so a layout inside a
 * parcelled Screen shares the Screen's map and is written once however often it appears.
 * Background is handed on to Background$$Parcelable with the same map.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the layout of a screen.
 */
public class Screen$ScreenLayout$$Parcelable
    implements Parcelable, ParcelWrapper<Screen.ScreenLayout>
{

  /**
   * Held as given; getParcel returns it.
   */
  private Screen.ScreenLayout screenLayout;

  public Screen$ScreenLayout$$Parcelable(Screen.ScreenLayout screenLayout1) {
    screenLayout = screenLayout1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(screenLayout, parcel, flags, new IdentityCollection());
  }

  public static void write(Screen.ScreenLayout screenLayout, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(screenLayout);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the layout and returns the key that read will look up, so a second sight
      // writes only that key.
      parcel.writeInt(identityMap.put(screenLayout));
      // read() takes the fields in this order: type, showScreenTitle, background.
      parcel.writeString(screenLayout.type);
      // The flag stays an int, so 1 comes back as 1 and the show-title rule still holds on the
      // rebuilt copy.
      parcel.writeInt(screenLayout.showScreenTitle);
      // Background writes its own key first through the same map, so a background shared by two
      // layouts is sent once.
      Background$$Parcelable.write(screenLayout.background, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Screen.ScreenLayout getParcel() {
    return screenLayout;
  }

  public static Screen.ScreenLayout read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map means this layout was read earlier in the same parcel, so the
    // earlier object is returned instead.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Screen.ScreenLayout) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // Built with the no-argument constructor, then filled field by field through package access to
    // the protected fields.
    Screen.ScreenLayout screenLayout2 = new Screen.ScreenLayout();
    identityMap.put(key, screenLayout2);
    screenLayout2.type = parcel.readString();
    screenLayout2.showScreenTitle = parcel.readInt();
    // Background comes last, just as write sent it. Reading it earlier would take the title flag's
    // bytes as its key.
    screenLayout2.background = Background$$Parcelable.read(parcel, identityMap);
    // Also stores the finished layout under the key read from the parcel, so later references to
    // it return this object.
    identityMap.put(identity, screenLayout2);
    return screenLayout2;
  }

  public static final Parcelable.Creator<Screen$ScreenLayout$$Parcelable> CREATOR = new Parcelable.Creator<Screen$ScreenLayout$$Parcelable>() {
    @Override
    public Screen$ScreenLayout$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a new map, so keys from one parcel never match objects from
      // another.
      return new Screen$ScreenLayout$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Screen$ScreenLayout$$Parcelable[] newArray(int size) {
      // Required by Parcelable.Creator; the array starts with nulls.
      return new Screen$ScreenLayout$$Parcelable[size];
    }
  };
}
