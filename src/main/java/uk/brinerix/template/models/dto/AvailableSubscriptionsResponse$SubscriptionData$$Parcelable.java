/*
 * Writes a plan's key and fields to a Parcel and reads them back in the same order, including its
 * list of payment gateways. Each gateway is handed to the gateway wrapper with the same
 * IdentityCollection, so a gateway shared between plans in one parcel comes back as one object.
 * Lists carry their size first, with -1 standing for a null list, so null and empty survive the
 * round trip as different values. writeToParcel and CREATOR start fresh collections, while the
 * static write and read let other parcels embed a plan.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a subscription plan, as the payment screen receives it.
 */
public class AvailableSubscriptionsResponse$SubscriptionData$$Parcelable
    implements Parcelable, ParcelWrapper<AvailableSubscriptionsResponse.SubscriptionData>
{

  /**
   * The wrapped plan; getParcel returns it unchanged.
   */
  private AvailableSubscriptionsResponse.SubscriptionData subscriptionData;

  public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable(AvailableSubscriptionsResponse.SubscriptionData subscriptionData1) {
    subscriptionData = subscriptionData1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection per standalone write keeps identity keys local to this parcel.
    write(subscriptionData, parcel, flags, new IdentityCollection());
  }

  public static void write(AvailableSubscriptionsResponse.SubscriptionData subscriptionData, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already in this parcel is written once; later sights write only its key.
    int identity = identityMap.getKey(subscriptionData);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put gives this plan its key, written first so read can recognise a repeat of the same
      // plan.
      parcel.writeInt(identityMap.put(subscriptionData));
      // read() takes the fields in this order: id, headline, price, formattedPrice, currency, planId, planName, planInterval, paymentGateways.
      parcel.writeString(subscriptionData.id);
      parcel.writeString(subscriptionData.headline);
      // The price is a float and is read back with readFloat at exactly this position; changing
      // the type on one side only would shift every later field.
      parcel.writeFloat(subscriptionData.price);
      parcel.writeString(subscriptionData.formattedPrice);
      parcel.writeString(subscriptionData.currency);
      parcel.writeString(subscriptionData.planId);
      parcel.writeString(subscriptionData.planName);
      parcel.writeString(subscriptionData.planInterval);
      // -1 marks a null list. An empty list writes 0 and nothing after it, so the two read back
      // differently.
      if (subscriptionData.paymentGateways == null) {
        parcel.writeInt(-1);
      } else {
        // The size comes first so read knows how many gateway records follow: two gateways write 2
        // and then two records.
        parcel.writeInt(subscriptionData.paymentGateways.size());
        for (AvailableSubscriptionsResponse.PaymentGateways item : subscriptionData.paymentGateways) {
          // Passing the same identityMap lets a gateway already written earlier in this parcel
          // appear as its key alone.
          AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AvailableSubscriptionsResponse.SubscriptionData getParcel() {
    return subscriptionData;
  }

  public static AvailableSubscriptionsResponse.SubscriptionData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means this plan was already rebuilt earlier in the parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being read, so this is a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AvailableSubscriptionsResponse.SubscriptionData) identityMap.get(identity);
    }
    // Registered before its fields are read, so references back to it resolve.
    int key = identityMap.reserve();
    AvailableSubscriptionsResponse.SubscriptionData subscriptionData2 = new AvailableSubscriptionsResponse.SubscriptionData();
    identityMap.put(key, subscriptionData2);
    subscriptionData2.id = parcel.readString();
    subscriptionData2.headline = parcel.readString();
    subscriptionData2.price = parcel.readFloat();
    subscriptionData2.formattedPrice = parcel.readString();
    subscriptionData2.currency = parcel.readString();
    subscriptionData2.planId = parcel.readString();
    subscriptionData2.planName = parcel.readString();
    subscriptionData2.planInterval = parcel.readString();
    // -1 gives null, 0 gives an empty list, and 3 reads three gateway records in turn.
    int paymentGatewaysSize = parcel.readInt();
    if (paymentGatewaysSize < 0) {
      subscriptionData2.paymentGateways = null;
    } else {
      // Sized up front to the count read, which is never negative on this branch.
      subscriptionData2.paymentGateways = new ArrayList<>(paymentGatewaysSize);
      for (int i = 0; i < paymentGatewaysSize; i++) {
        subscriptionData2.paymentGateways.add(AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.read(parcel, identityMap));
      }
    }
    // Also registered under the parcel's key, so later references to this plan return the same
    // object.
    identityMap.put(identity, subscriptionData2);
    return subscriptionData2;
  }

  public static final Parcelable.Creator<AvailableSubscriptionsResponse$SubscriptionData$$Parcelable> CREATOR = new Parcelable.Creator<AvailableSubscriptionsResponse$SubscriptionData$$Parcelable>() {
    @Override
    public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable createFromParcel(Parcel parcel) {
      // Standalone reads use a new collection, matching writeToParcel.
      return new AvailableSubscriptionsResponse$SubscriptionData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable[] newArray(int size) {
      return new AvailableSubscriptionsResponse$SubscriptionData$$Parcelable[size];
    }
  };
}
