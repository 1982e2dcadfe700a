/*
 * Flattens a Layout into an Android Parcel and rebuilds it, wrapping the instance so it can travel
 * as a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read, which can also be called with a shared map when a Layout sits inside
 * a larger object graph. write and read must visit the same fields in the same order with the same
 * types, because a Parcel carries no field names.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Layout$$Parcelable
    implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Layout>
{

  private uk.brinerix.template.models.dto.Layout layout;

  public Layout$$Parcelable(uk.brinerix.template.models.dto.Layout layout) {
    this.layout = layout;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new identity map for each top-level write, so the identities numbered here start fresh for
    // this parcel.
    write(layout, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Layout layout, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written through this map; any other value means
    // this same object was written earlier in the graph.
    int identity = identityMap.getKey(layout);
    if (identity != -1) {
      // Back-reference: only the identity number is written, and read returns the instance it
      // already rebuilt under that number.
      parcel .writeInt(identity);
    } else {
      // put assigns the next identity, and it is written before the fields so read can recognise
      // the object first. The fields follow in a fixed order that read mirrors line by line; they
      // are reached directly because they are protected and this class shares Layout's package.
      parcel .writeInt(identityMap.put(layout));
      parcel .writeString(layout.imageResizeType);
      parcel .writeFloat(layout.columns);
      parcel .writeString(layout.metadataPosition);
      parcel .writeString(layout.showElementsViewBookmark);
      parcel .writeString(layout.type);
      parcel .writeString(layout.moveAfterBehaviour);
      parcel .writeString(layout.showElementsRating);
      parcel .writeString(layout.paginationIndicator);
      parcel .writeInt(layout.showPlaylistTitle);
      parcel .writeString(layout.showElementsTitle);
      parcel .writeString(layout.layoutType);
      parcel .writeInt(layout.animationTransitionSpeed);
      parcel .writeFloat(layout.assetDescriptionSize);
      parcel .writeInt(layout.id);
      parcel .writeString(layout.navigationType);
      parcel .writeInt(layout.elementVerticalSpacing);
      parcel .writeString(layout.slug);
      parcel .writeInt(layout.moveAfterIndexHorizontal);
      parcel .writeString(layout.orientation);
      parcel .writeInt(layout.showAssetDescription);
      parcel .writeInt(layout.numberMaxElements);
      parcel .writeInt(layout.elementHorizontalSpacing);
      parcel .writeInt(layout.autoscrollTimeout);
      parcel .writeFloat(layout.assetsFormatRatio);
      parcel .writeFloat(layout.rows);
      parcel .writeInt(layout.showElementLoader);
      parcel .writeString(layout.style);
      parcel .writeString(layout.showElementsFavorite);
      parcel .writeInt(layout.moveAfterIndexVertical);
      parcel .writeString(layout.viewAllPosition);
      parcel .writeString(layout.presentationOrder);
      parcel .writeString(layout.elementPlaceholderImage);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Layout getParcel() {
    return layout;
  }

  public static final Parcelable.Creator<uk.brinerix.template.models.dto.Layout$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Layout$$Parcelable>() {


    @Override
    public uk.brinerix.template.models.dto.Layout$$Parcelable createFromParcel(Parcel parcel) {
      // Rebuilds with its own empty identity map, matching the fresh map used by writeToParcel.
      return new uk.brinerix.template.models.dto.Layout$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public uk.brinerix.template.models.dto.Layout$$Parcelable[] newArray(int size) {
      return new uk.brinerix.template.models.dto.Layout$$Parcelable[size];
    }
  }
  ;

  public static uk.brinerix.template.models.dto.Layout read(Parcel parcel, IdentityCollection identityMap) {
    // The leading int is either a back-reference to an instance already rebuilt or the identity of
    // a new one whose fields follow.
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved identity belongs to an object still being built, so reaching it again means a
      // cycle that cannot be resolved, and the exception stops the read.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Layout) identityMap .get(identity));
    } else {
      // Reserves a slot and registers the empty Layout under it before any field is read.
      int key = identityMap .reserve();
      uk.brinerix.template.models.dto.Layout layout = new uk.brinerix.template.models.dto.Layout();
      identityMap .put(key, layout);
      // Each read must match the type and position of the corresponding write call; one swapped or
      // missing line shifts every later value.
      layout.imageResizeType = parcel .readString();
      layout.columns = parcel .readFloat();
      layout.metadataPosition = parcel .readString();
      layout.showElementsViewBookmark = parcel .readString();
      layout.type = parcel .readString();
      layout.moveAfterBehaviour = parcel .readString();
      layout.showElementsRating = parcel .readString();
      layout.paginationIndicator = parcel .readString();
      layout.showPlaylistTitle = parcel .readInt();
      layout.showElementsTitle = parcel .readString();
      layout.layoutType = parcel .readString();
      layout.animationTransitionSpeed = parcel .readInt();
      layout.assetDescriptionSize = parcel .readFloat();
      layout.id = parcel .readInt();
      layout.navigationType = parcel .readString();
      layout.elementVerticalSpacing = parcel .readInt();
      layout.slug = parcel .readString();
      layout.moveAfterIndexHorizontal = parcel .readInt();
      layout.orientation = parcel .readString();
      layout.showAssetDescription = parcel .readInt();
      layout.numberMaxElements = parcel .readInt();
      layout.elementHorizontalSpacing = parcel .readInt();
      layout.autoscrollTimeout = parcel .readInt();
      layout.assetsFormatRatio = parcel .readFloat();
      layout.rows = parcel .readFloat();
      layout.showElementLoader = parcel .readInt();
      layout.style = parcel .readString();
      layout.showElementsFavorite = parcel .readString();
      layout.moveAfterIndexVertical = parcel .readInt();
      layout.viewAllPosition = parcel .readString();
      layout.presentationOrder = parcel .readString();
      layout.elementPlaceholderImage = parcel .readString();
      // Also registers the instance under the identity taken from the parcel, so later
      // back-references in the same parcel resolve to this object.
      identityMap .put(identity, layout);
      return layout;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents bitmask is 0.
    return  0;
  }

}
