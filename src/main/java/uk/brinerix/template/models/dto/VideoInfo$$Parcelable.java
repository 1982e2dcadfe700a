/*
 * Parcels a VideoInfo as four strings, using the same key-based identity scheme as the other
 * parceler classes. write emits an identity key and, on a first sighting, id, type, url and
 * drmLicenseUrl; read consumes them in that order. The collection passed in is shared with any
 * enclosing parceler, so repeated references come back as one object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels one stream of an asset.
 */
public class VideoInfo$$Parcelable
    implements Parcelable, ParcelWrapper<VideoInfo>
{

  private VideoInfo videoInfo;

  public VideoInfo$$Parcelable(VideoInfo videoInfo1) {
    videoInfo = videoInfo1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Uses a fresh IdentityCollection for each top-level write, so keys start anew in every
    // parcel.
    write(videoInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(VideoInfo videoInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(videoInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key returned by put is what read uses to tell a first record from a repeat.
      parcel.writeInt(identityMap.put(videoInfo));
      // read() takes the fields in this order: id, type, url, drmLicenseUrl.
      parcel.writeString(videoInfo.id);
      parcel.writeString(videoInfo.type);
      parcel.writeString(videoInfo.url);
      parcel.writeString(videoInfo.drmLicenseUrl);
    }
  }

  @Override
  public int describeContents() {
    // The record holds only strings, so no special contents are reported.
    return 0;
  }

  @Override
  public VideoInfo getParcel() {
    return videoInfo;
  }

  public static VideoInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VideoInfo) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    VideoInfo videoInfo2 = new VideoInfo();
    identityMap.put(key, videoInfo2);
    videoInfo2.id = parcel.readString();
    videoInfo2.type = parcel.readString();
    videoInfo2.url = parcel.readString();
    videoInfo2.drmLicenseUrl = parcel.readString();
    // Also maps the writer's key, so a repeat record carrying only that key returns this instance.
    identityMap.put(identity, videoInfo2);
    return videoInfo2;
  }

  public static final Parcelable.Creator<VideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<VideoInfo$$Parcelable>() {
    @Override
    public VideoInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel read starts from an empty collection, matching the fresh one used when it was
      // written.
      return new VideoInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public VideoInfo$$Parcelable[] newArray(int size) {
      return new VideoInfo$$Parcelable[size];
    }
  };
}
