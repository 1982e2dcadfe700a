/*
 * Converts a PaymentGateways to and from a Parcel by writing an identity key and then gateway and
 * productId, and reading them back in that order. The static write and read take a shared
 * IdentityCollection, so a subscription plan's parcel can embed its gateways. writeToParcel and
 * CREATOR start a new collection for a gateway parcelled alone. A gateway met again within one
 * parcel is written as its key alone and read back as the instance already built.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a payment gateway of a plan or store product.
 */
public class AvailableSubscriptionsResponse$PaymentGateways$$Parcelable
    implements Parcelable, ParcelWrapper<AvailableSubscriptionsResponse.PaymentGateways>
{

  /**
   * The wrapped gateway; getParcel hands back this same reference.
   */
  private AvailableSubscriptionsResponse.PaymentGateways paymentGateways;

  public AvailableSubscriptionsResponse$PaymentGateways$$Parcelable(AvailableSubscriptionsResponse.PaymentGateways paymentGateways1) {
    paymentGateways = paymentGateways1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh collection per standalone write, so keys from an earlier parcel never leak in.
    write(paymentGateways, parcel, flags, new IdentityCollection());
  }

  public static void write(AvailableSubscriptionsResponse.PaymentGateways paymentGateways, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(paymentGateways);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put goes out before the fields, since read uses it to recognise repeats.
      parcel.writeInt(identityMap.put(paymentGateways));
      // read() takes the fields in this order: gateway, productId.
      parcel.writeString(paymentGateways.gateway);
      // Parcel writes a null string as a null marker, so a missing productId reads back as null
      // rather than empty.
      parcel.writeString(paymentGateways.productId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AvailableSubscriptionsResponse.PaymentGateways getParcel() {
    return paymentGateways;
  }

  public static AvailableSubscriptionsResponse.PaymentGateways read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map means this gateway was read earlier in the same parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AvailableSubscriptionsResponse.PaymentGateways) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    AvailableSubscriptionsResponse.PaymentGateways paymentGateways2 = new AvailableSubscriptionsResponse.PaymentGateways();
    identityMap.put(key, paymentGateways2);
    // Read in the same order the writer used: gateway first, then productId; swapping either side
    // would exchange the two values.
    paymentGateways2.gateway = parcel.readString();
    paymentGateways2.productId = parcel.readString();
    // Also stored under the parcel's own key, so later references to it return this object.
    identityMap.put(identity, paymentGateways2);
    return paymentGateways2;
  }

  public static final Parcelable.Creator<AvailableSubscriptionsResponse$PaymentGateways$$Parcelable> CREATOR = new Parcelable.Creator<AvailableSubscriptionsResponse$PaymentGateways$$Parcelable>() {
    @Override
    public AvailableSubscriptionsResponse$PaymentGateways$$Parcelable createFromParcel(Parcel parcel) {
      // Each standalone read uses a new collection, mirroring writeToParcel.
      return new AvailableSubscriptionsResponse$PaymentGateways$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AvailableSubscriptionsResponse$PaymentGateways$$Parcelable[] newArray(int size) {
      return new AvailableSubscriptionsResponse$PaymentGateways$$Parcelable[size];
    }
  };
}
