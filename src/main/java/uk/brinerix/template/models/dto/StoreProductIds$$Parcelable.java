/*
 * Flattens a StoreProductIds into an Android Parcel and rebuilds it. write and read mirror each
 * other: both handle productId, productType, then the gateway list, so any change to one order
 * must also be made to the other. One IdentityCollection is passed through every nested call,
 * including the PaymentGateways records. An object met twice is therefore stored once and read
 * back as one shared instance. writeToParcel and CREATOR each start a fresh collection, so
 * identities never carry over between parcels.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a store product of an asset with its gateways.
 */
public class StoreProductIds$$Parcelable
    implements Parcelable, ParcelWrapper<StoreProductIds>
{

  /**
   * The wrapped object that writeToParcel writes and getParcel returns unchanged.
   */
  private StoreProductIds storeProductIds;

  public StoreProductIds$$Parcelable(StoreProductIds storeProductIds1) {
    storeProductIds = storeProductIds1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(storeProductIds, parcel, flags, new IdentityCollection());
  }

  public static void write(StoreProductIds storeProductIds, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(storeProductIds);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(storeProductIds));
      // read() takes the fields in this order: productId, productType, paymentGateways.
      parcel.writeString(storeProductIds.productId);
      parcel.writeString(storeProductIds.productType);
      if (storeProductIds.paymentGateways == null) {
        // A size of -1 marks a null list, so read can tell it apart from an empty list, which
        // writes 0 and nothing after it.
        parcel.writeInt(-1);
      } else {
        // For two gateways this writes 2, then two gateway records, each led by its own identity
        // key.
        parcel.writeInt(storeProductIds.paymentGateways.size());
        for (AvailableSubscriptionsResponse.PaymentGateways item : storeProductIds.paymentGateways) {
          AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public StoreProductIds getParcel() {
    return storeProductIds;
  }

  public static StoreProductIds read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (StoreProductIds) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    StoreProductIds storeProductIds2 = new StoreProductIds();
    identityMap.put(key, storeProductIds2);
    storeProductIds2.productId = parcel.readString();
    storeProductIds2.productType = parcel.readString();
    int paymentGatewaysSize = parcel.readInt();
    // Any negative size, such as the -1 written for a null list, restores null rather than an
    // empty list.
    if (paymentGatewaysSize < 0) {
      storeProductIds2.paymentGateways = null;
    } else {
      storeProductIds2.paymentGateways = new ArrayList<>(paymentGatewaysSize);
      for (int i = 0; i < paymentGatewaysSize; i++) {
        storeProductIds2.paymentGateways.add(AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.read(parcel, identityMap));
      }
    }
    // Also maps the key the writer sent, so a later record holding only that key returns this same
    // object.
    identityMap.put(identity, storeProductIds2);
    return storeProductIds2;
  }

  public static final Parcelable.Creator<StoreProductIds$$Parcelable> CREATOR = new Parcelable.Creator<StoreProductIds$$Parcelable>() {
    @Override
    public StoreProductIds$$Parcelable createFromParcel(Parcel parcel) {
      return new StoreProductIds$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public StoreProductIds$$Parcelable[] newArray(int size) {
      return new StoreProductIds$$Parcelable[size];
    }
  };
}
