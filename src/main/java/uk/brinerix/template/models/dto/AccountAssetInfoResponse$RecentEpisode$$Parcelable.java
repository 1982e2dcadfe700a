/*
 * Moves an AccountAssetInfoResponse.RecentEpisode through an Android Parcel as an identity key
 * followed by two ints, episodeId and then seasonId. It has no nested objects, so the recursion
 * ends here. It still shares the caller's IdentityCollection, so one episode referenced twice is
 * written once. writeToParcel and CREATOR begin with an empty collection when it is parcelled on
 * its own.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels the recently watched episode of a series.
 */
public class AccountAssetInfoResponse$RecentEpisode$$Parcelable
    implements Parcelable, ParcelWrapper<AccountAssetInfoResponse.RecentEpisode>
{

  private AccountAssetInfoResponse.RecentEpisode recentEpisode;

  public AccountAssetInfoResponse$RecentEpisode$$Parcelable(AccountAssetInfoResponse.RecentEpisode recentEpisode1) {
    recentEpisode = recentEpisode1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(recentEpisode, parcel, flags, new IdentityCollection());
  }

  public static void write(AccountAssetInfoResponse.RecentEpisode recentEpisode, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(recentEpisode);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key comes from put, which registers this instance before its ids are written.
      parcel.writeInt(identityMap.put(recentEpisode));
      // read() takes the fields in this order: episodeId, seasonId.
      parcel.writeInt(recentEpisode.episodeId);
      // A season of -1, as stored when no season is known, is written and read like any other int.
      parcel.writeInt(recentEpisode.seasonId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AccountAssetInfoResponse.RecentEpisode getParcel() {
    return recentEpisode;
  }

  public static AccountAssetInfoResponse.RecentEpisode read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A repeated key returns the instance already built and reads nothing further.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountAssetInfoResponse.RecentEpisode) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    AccountAssetInfoResponse.RecentEpisode recentEpisode2 = new AccountAssetInfoResponse.RecentEpisode();
    identityMap.put(key, recentEpisode2);
    // Reads back in write order, episodeId first and then seasonId; swapping either side would
    // quietly exchange the two ids.
    recentEpisode2.episodeId = parcel.readInt();
    recentEpisode2.seasonId = parcel.readInt();
    // Also keyed under the parcel's identity, so later references resolve to this object.
    identityMap.put(identity, recentEpisode2);
    return recentEpisode2;
  }

  public static final Parcelable.Creator<AccountAssetInfoResponse$RecentEpisode$$Parcelable> CREATOR = new Parcelable.Creator<AccountAssetInfoResponse$RecentEpisode$$Parcelable>() {
    @Override
    public AccountAssetInfoResponse$RecentEpisode$$Parcelable createFromParcel(Parcel parcel) {
      return new AccountAssetInfoResponse$RecentEpisode$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountAssetInfoResponse$RecentEpisode$$Parcelable[] newArray(int size) {
      // newArray only allocates the array; its slots start null.
      return new AccountAssetInfoResponse$RecentEpisode$$Parcelable[size];
    }
  };
}
