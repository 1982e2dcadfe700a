/*
 * Parcels an AssetLayout.Image as an identity int, its aspect ratio as a float and its image
 * template string, then rebuilds it in that same order. It runs directly through writeToParcel and
 * the CREATOR. The layout's wrapper also calls it with that caller's IdentityCollection, so an
 * image shared between records is written once.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$Image$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.Image> {

	/**
	 * The wrapped image, returned by getParcel.
	 */
	private uk.brinerix.template.models.dto.AssetLayout.Image image$$1;

	public AssetLayout$Image$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.Image image$$2) {
		image$$1 = image$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(image$$1, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(uk.brinerix.template.models.dto.AssetLayout.Image image$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$2) {
		// -1 means the image has not been written yet; a known id is written alone.
		int identity$$14 = identityCollection$$2.getKey(image$$2);
		if (identity$$14 != -1) {
			parcel$$0.writeInt(identity$$14);
		} else {
			int identity$$15 = identityCollection$$2.put(image$$2);
			parcel$$0.writeInt(identity$$15);
			// The float goes before the string, so read must call readFloat first. Reading them in
			// any other order would misinterpret the bytes.
			parcel$$0.writeFloat(image$$2.aspectRatio);
			parcel$$0.writeString(image$$2.imageTemplate);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.AssetLayout.Image getParcel() {
		return image$$1;
	}

	public static uk.brinerix.template.models.dto.AssetLayout.Image read(Parcel parcel$$1, IdentityCollection identityCollection$$0) {
		int identity$$16 = parcel$$1.readInt();
		// A known id returns the image already rebuilt in this parcel.
		if (identityCollection$$0.containsKey(identity$$16)) {
			if (identityCollection$$0.isReserved(identity$$16))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (uk.brinerix.template.models.dto.AssetLayout.Image) identityCollection$$0.get(identity$$16);
		} else {
			// Reserves and registers the blank image before its fields are read, following the
			// same steps as the other wrappers.
			int reservation$$0 = identityCollection$$0.reserve();
			uk.brinerix.template.models.dto.AssetLayout.Image image$$0 = new uk.brinerix.template.models.dto.AssetLayout.Image();
			identityCollection$$0.put(reservation$$0, image$$0);
			image$$0.aspectRatio = parcel$$1.readFloat();
			image$$0.imageTemplate = parcel$$1.readString();
			// Stores the image under the identity read from the parcel, so later references to
			// that id return it.
			identityCollection$$0.put(identity$$16, image$$0);
			return image$$0;
		}
	}

	public static final Parcelable.Creator<AssetLayout$Image$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$Image$$Parcelable>() {
		@SuppressWarnings({
			"unchecked"
		})
		@Override
		public AssetLayout$Image$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Top-level read with its own identity collection.
			return new AssetLayout$Image$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public AssetLayout$Image$$Parcelable[] newArray(int size) {
			return new AssetLayout$Image$$Parcelable[size];
		}
	};
}
