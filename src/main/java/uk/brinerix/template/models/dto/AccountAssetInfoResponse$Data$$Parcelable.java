/*
 * Moves AccountAssetInfoResponse.Data through an Android Parcel as an identity key, then assetId,
 * entitled and downloadEnabled, then the nested recent episode. The recent episode goes through
 * AccountAssetInfoResponse$RecentEpisode$$Parcelable with the same IdentityCollection. read must
 * take the values in exactly the order write produced them, because a Parcel carries no field
 * names. The top-level entry points, writeToParcel and CREATOR, each begin with an empty
 * collection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels what the account may do with an asset.
 */
public class AccountAssetInfoResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<AccountAssetInfoResponse.Data>
{

  private AccountAssetInfoResponse.Data data;

  public AccountAssetInfoResponse$Data$$Parcelable(AccountAssetInfoResponse.Data data1) {
    data = data1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(data, parcel, flags, new IdentityCollection());
  }

  public static void write(AccountAssetInfoResponse.Data data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(data));
      // read() takes the fields in this order: assetId, entitled, downloadEnabled, recentEpisode.
      parcel.writeInt(data.assetId);
      // The boolean goes out as 1 or 0 and comes back as true only for 1.
      parcel.writeInt(data.entitled ? 1 : 0);
      // Written as the raw int, so a server value other than 0 or 1 survives the round trip;
      // isDownloadEnabled still treats only 1 as true.
      parcel.writeInt(data.downloadEnabled);
      // Passing the same identityMap lets an episode already written elsewhere in this parcel be
      // referenced by its key.
      AccountAssetInfoResponse$RecentEpisode$$Parcelable.write(data.recentEpisode, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AccountAssetInfoResponse.Data getParcel() {
    return data;
  }

  public static AccountAssetInfoResponse.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountAssetInfoResponse.Data) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    // Built with the no-argument constructor and then filled field by field, so Data needs an
    // accessible no-argument constructor.
    AccountAssetInfoResponse.Data data2 = new AccountAssetInfoResponse.Data();
    identityMap.put(key, data2);
    data2.assetId = parcel.readInt();
    data2.entitled = parcel.readInt() == 1;
    data2.downloadEnabled = parcel.readInt();
    data2.recentEpisode = AccountAssetInfoResponse$RecentEpisode$$Parcelable.read(parcel, identityMap);
    // Also keyed by the identity read from the parcel, so a later reference to it returns this
    // object.
    identityMap.put(identity, data2);
    return data2;
  }

  public static final Parcelable.Creator<AccountAssetInfoResponse$Data$$Parcelable> CREATOR = new Parcelable.Creator<AccountAssetInfoResponse$Data$$Parcelable>() {
    @Override
    public AccountAssetInfoResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
      return new AccountAssetInfoResponse$Data$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountAssetInfoResponse$Data$$Parcelable[] newArray(int size) {
      return new AccountAssetInfoResponse$Data$$Parcelable[size];
    }
  };
}
