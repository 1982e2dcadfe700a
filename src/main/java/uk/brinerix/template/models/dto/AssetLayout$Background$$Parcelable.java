/*
 * Flattens an AssetLayout.Background into a Parcel as an identity int followed by four strings,
 * and rebuilds it from the same layout. It runs on its own through writeToParcel and the CREATOR.
 * The layout's wrapper also calls it with that caller's IdentityCollection, so a background shared
 * by several records is written only once. The string order size, color, type, imageTemplate must
 * be the same in write and read.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$Background$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.Background> {

	/**
	 * The wrapped background, returned as is by getParcel.
	 */
	private uk.brinerix.template.models.dto.AssetLayout.Background background$$1;

	public AssetLayout$Background$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.Background background$$2) {
		background$$1 = background$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// Starts a fresh identity collection because this is a top-level write, not a nested one.
		write(background$$1, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(uk.brinerix.template.models.dto.AssetLayout.Background background$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$2) {
		// -1 means this background has not been written yet. A known id is written alone in its
		// place.
		int identity$$14 = identityCollection$$2.getKey(background$$2);
		if (identity$$14 != -1) {
			parcel$$0.writeInt(identity$$14);
		} else {
			int identity$$15 = identityCollection$$2.put(background$$2);
			parcel$$0.writeInt(identity$$15);
			// Every field here is a string, so swapping two lines in write or read would not fail.
			// It would quietly exchange the two values, for example color landing in size.
			parcel$$0.writeString(background$$2.size);
			parcel$$0.writeString(background$$2.color);
			parcel$$0.writeString(background$$2.type);
			parcel$$0.writeString(background$$2.imageTemplate);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.AssetLayout.Background getParcel() {
		return background$$1;
	}

	public static uk.brinerix.template.models.dto.AssetLayout.Background read(Parcel parcel$$1, IdentityCollection identityCollection$$0) {
		int identity$$16 = parcel$$1.readInt();
		// A known id means this background was already rebuilt earlier in the same parcel.
		if (identityCollection$$0.containsKey(identity$$16)) {
			if (identityCollection$$0.isReserved(identity$$16))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (uk.brinerix.template.models.dto.AssetLayout.Background) identityCollection$$0.get(identity$$16);
		} else {
			// The blank object is registered before its fields are read, following the same
			// reservation steps as the other wrappers, even though these fields are all plain
			// strings.
			int reservation$$0 = identityCollection$$0.reserve();
			uk.brinerix.template.models.dto.AssetLayout.Background background$$0 = new uk.brinerix.template.models.dto.AssetLayout.Background();
			identityCollection$$0.put(reservation$$0, background$$0);
			background$$0.size = parcel$$1.readString();
			background$$0.color = parcel$$1.readString();
			background$$0.type = parcel$$1.readString();
			background$$0.imageTemplate = parcel$$1.readString();
			// Records the finished background under the identity from the parcel so repeated
			// references resolve to it.
			identityCollection$$0.put(identity$$16, background$$0);
			return background$$0;
		}
	}

	public static final Parcelable.Creator<AssetLayout$Background$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$Background$$Parcelable>() {
		@SuppressWarnings({
			"unchecked"
		})
		@Override
		public AssetLayout$Background$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Reads with a new identity collection, pairing with writeToParcel.
			return new AssetLayout$Background$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public AssetLayout$Background$$Parcelable[] newArray(int size) {
			return new AssetLayout$Background$$Parcelable[size];
		}
	};
}
