/*
 * Writes a Contents asset to a Parcel and rebuilds it field by field in one fixed order, handing
 * nested images, video provider, age ratings, streams, store product ids, scheduling, genres and
 * cast to their own wrappers with the same IdentityCollection. The asset's series is itself a
 * Contents written through this same class, so the identity keys decide whether a referenced asset
 * is written in full or as a key. Lists go out with their size first and -1 for null, and nullable
 * Integers use a -1 or 1 flag before the value. writeToParcel and CREATOR start a fresh collection
 * for each top-level parcel, while the static write and read let other wrappers embed an asset in
 * theirs.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels an asset. The account info responses and the download state are transient and stay behind.
 */
public class Contents$$Parcelable
    implements Parcelable, ParcelWrapper<Contents>
{

  /**
   * The wrapped asset; getParcel returns this same reference.
   */
  private Contents contents;

  public Contents$$Parcelable(Contents contents1) {
    contents = contents1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection per top-level write, so identity keys are local to this parcel.
    write(contents, parcel, flags, new IdentityCollection());
  }

  public static void write(Contents contents, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(contents);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering the asset before any field is written means a series, or any nested reference
      // that points back to this asset, finds its key and writes only that.
      parcel.writeInt(identityMap.put(contents));
      // read() takes the fields in this order: id, name, originalName, type, playlistId, seriesId, seasonId, seasonNumber, episodeNumber, seasonOriginalName, seriesOriginalName, image, images, videoProvider, socialUrl, description, detailsDescription, playerDescription, moreInfoDescription, remindersDescription, notificationsDescription, rating, numberUsersRated, downloadExpiration, countryCode, ageRating, streams, storeProductIds, length, productionYear, eventStart, eventEnd, scheduling, genres, cast, freeToPlay, downloadable, series.
      parcel.writeInt(contents.id);
      parcel.writeString(contents.name);
      parcel.writeString(contents.originalName);
      parcel.writeString(contents.type);
      parcel.writeString(contents.playlistId);
      parcel.writeString(contents.seriesId);
      parcel.writeString(contents.seasonId);
      // Season and episode numbers are primitive ints, so they always take one int slot each; a
      // missing value travels as whatever the field holds.
      parcel.writeInt(contents.seasonNumber);
      parcel.writeInt(contents.episodeNumber);
      parcel.writeString(contents.seasonOriginalName);
      parcel.writeString(contents.seriesOriginalName);
      Image$$Parcelable.write(contents.image, parcel, flags, identityMap);
      // -1 marks a null image list; an empty list writes 0 with no records after it, so the two
      // read back differently.
      if (contents.images == null) {
        parcel.writeInt(-1);
      } else {
        // The count precedes the records: three images write 3 and then three image records
        // through the shared map.
        parcel.writeInt(contents.images.size());
        for (Image item : contents.images) {
          Image$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      Contents$VideoProvider$$Parcelable.write(contents.videoProvider, parcel, flags, identityMap);
      parcel.writeString(contents.socialUrl);
      parcel.writeString(contents.description);
      parcel.writeString(contents.detailsDescription);
      parcel.writeString(contents.playerDescription);
      parcel.writeString(contents.moreInfoDescription);
      parcel.writeString(contents.remindersDescription);
      parcel.writeString(contents.notificationsDescription);
      // The nullable Integer uses a presence flag: null writes -1 alone, while a rating of 0
      // writes 1 and then 0, so zero and missing stay apart.
      if (contents.rating == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(contents.rating);
      }
      // Same flag scheme as rating: -1 for null, or 1 followed by the count.
      if (contents.numberUsersRated == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(contents.numberUsersRated);
      }
      // downloadExpiration, length, eventStart and eventEnd are longs and must be read with
      // readLong at the same positions, or every later field shifts.
      parcel.writeLong(contents.downloadExpiration);
      parcel.writeString(contents.countryCode);
      // The lists that follow all share one scheme: -1 for null, otherwise the size and then one
      // record per item, written through the shared map.
      if (contents.ageRating == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(contents.ageRating.size());
        for (AgeRating item : contents.ageRating) {
          AgeRating$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      if (contents.streams == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(contents.streams.size());
        for (VideoInfo item : contents.streams) {
          VideoInfo$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      if (contents.storeProductIds == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(contents.storeProductIds.size());
        for (StoreProductIds item : contents.storeProductIds) {
          StoreProductIds$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      parcel.writeLong(contents.length);
      parcel.writeInt(contents.productionYear);
      parcel.writeLong(contents.eventStart);
      parcel.writeLong(contents.eventEnd);
      if (contents.scheduling == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(contents.scheduling.size());
        for (Scheduling item : contents.scheduling) {
          Scheduling$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      if (contents.genres == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(contents.genres.size());
        for (Genres item : contents.genres) {
          Genres$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      Cast$$Parcelable.write(contents.cast, parcel, flags, identityMap);
      // freeToPlay and downloadable are plain ints, written and read as they are.
      parcel.writeInt(contents.freeToPlay);
      parcel.writeInt(contents.downloadable);
      // Written through this same method with the shared map. When the series is this asset or one
      // already in the map, only its key goes out, so the nesting stops there.
      Contents$$Parcelable.write(contents.series, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Contents getParcel() {
    return contents;
  }

  public static Contents read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means this asset was already rebuilt earlier in the parcel, for example as the
    // series of another asset.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Contents) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // Built with the no-argument constructor, with fields assigned directly afterwards; fields not
    // in the parcel keep their constructor values.
    Contents contents2 = new Contents();
    identityMap.put(key, contents2);
    contents2.id = parcel.readInt();
    contents2.name = parcel.readString();
    contents2.originalName = parcel.readString();
    contents2.type = parcel.readString();
    contents2.playlistId = parcel.readString();
    contents2.seriesId = parcel.readString();
    contents2.seasonId = parcel.readString();
    contents2.seasonNumber = parcel.readInt();
    contents2.episodeNumber = parcel.readInt();
    contents2.seasonOriginalName = parcel.readString();
    contents2.seriesOriginalName = parcel.readString();
    contents2.image = Image$$Parcelable.read(parcel, identityMap);
    // The count was written just before the records, so -1 restores null, 0 an empty list and n
    // reads n image records.
    int imagesSize = parcel.readInt();
    if (imagesSize < 0) {
      contents2.images = null;
    } else {
      contents2.images = new ArrayList<>(imagesSize);
      for (int i = 0; i < imagesSize; i++) {
        contents2.images.add(Image$$Parcelable.read(parcel, identityMap));
      }
    }
    contents2.videoProvider = Contents$VideoProvider$$Parcelable.read(parcel, identityMap);
    contents2.socialUrl = parcel.readString();
    contents2.description = parcel.readString();
    contents2.detailsDescription = parcel.readString();
    contents2.playerDescription = parcel.readString();
    contents2.moreInfoDescription = parcel.readString();
    contents2.remindersDescription = parcel.readString();
    contents2.notificationsDescription = parcel.readString();
    // Two separate readInt calls, evaluated left to right: the first takes the flag, and only when
    // it is not negative does the second take the value. A flag of -1 leaves the value slot unread
    // because the writer never wrote one.
    contents2.rating = parcel.readInt() < 0 ? null : parcel.readInt();
    // Same two-step read as rating, for the presence flag and then the count.
    contents2.numberUsersRated = parcel.readInt() < 0 ? null : parcel.readInt();
    contents2.downloadExpiration = parcel.readLong();
    contents2.countryCode = parcel.readString();
    // The sizes in this stretch are read in the writer's order: age ratings, streams, store
    // product ids, then, after the four scalar fields, scheduling and genres.
    int ageRatingSize = parcel.readInt();
    if (ageRatingSize < 0) {
      contents2.ageRating = null;
    } else {
      contents2.ageRating = new ArrayList<>(ageRatingSize);
      for (int i = 0; i < ageRatingSize; i++) {
        contents2.ageRating.add(AgeRating$$Parcelable.read(parcel, identityMap));
      }
    }
    int streamsSize = parcel.readInt();
    if (streamsSize < 0) {
      contents2.streams = null;
    } else {
      contents2.streams = new ArrayList<>(streamsSize);
      for (int i = 0; i < streamsSize; i++) {
        contents2.streams.add(VideoInfo$$Parcelable.read(parcel, identityMap));
      }
    }
    int storeProductIdsSize = parcel.readInt();
    if (storeProductIdsSize < 0) {
      contents2.storeProductIds = null;
    } else {
      contents2.storeProductIds = new ArrayList<>(storeProductIdsSize);
      for (int i = 0; i < storeProductIdsSize; i++) {
        contents2.storeProductIds.add(StoreProductIds$$Parcelable.read(parcel, identityMap));
      }
    }
    // The scalars between the lists are read as long, int, long, long to match the writer's
    // writeLong, writeInt, writeLong, writeLong sequence.
    contents2.length = parcel.readLong();
    contents2.productionYear = parcel.readInt();
    contents2.eventStart = parcel.readLong();
    contents2.eventEnd = parcel.readLong();
    int schedulingSize = parcel.readInt();
    if (schedulingSize < 0) {
      contents2.scheduling = null;
    } else {
      contents2.scheduling = new ArrayList<>(schedulingSize);
      for (int i = 0; i < schedulingSize; i++) {
        contents2.scheduling.add(Scheduling$$Parcelable.read(parcel, identityMap));
      }
    }
    int genresSize = parcel.readInt();
    if (genresSize < 0) {
      contents2.genres = null;
    } else {
      contents2.genres = new ArrayList<>(genresSize);
      for (int i = 0; i < genresSize; i++) {
        contents2.genres.add(Genres$$Parcelable.read(parcel, identityMap));
      }
    }
    contents2.cast = Cast$$Parcelable.read(parcel, identityMap);
    contents2.freeToPlay = parcel.readInt();
    contents2.downloadable = parcel.readInt();
    // Read through this same method and shared map, so a series key already completed returns the
    // stored instance instead of a new asset.
    contents2.series = Contents$$Parcelable.read(parcel, identityMap);
    // Stores the finished asset under the parcel's key as well, so later references carrying that
    // key return this object.
    identityMap.put(identity, contents2);
    return contents2;
  }

  public static final Parcelable.Creator<Contents$$Parcelable> CREATOR = new Parcelable.Creator<Contents$$Parcelable>() {
    @Override
    public Contents$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts its own collection, mirroring writeToParcel.
      return new Contents$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Contents$$Parcelable[] newArray(int size) {
      return new Contents$$Parcelable[size];
    }
  };
}
