/*
 * Wraps an AssetLayout so Android can carry it in a Parcel. Its scalar fields are written
 * directly, while the image, buttons positioning and background are handed to those types' own
 * static write and read methods. One IdentityCollection is shared through each top-level call, so
 * an object met twice is written in full once and afterwards as its id alone. Reading returns the
 * same instance for a repeated id. The Parcel carries no field names, so the order of fields in
 * write must match read exactly.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout> {

	/**
	 * The wrapped layout, returned unchanged by getParcel.
	 */
	private uk.brinerix.template.models.dto.AssetLayout assetLayout$$1;

	public AssetLayout$$Parcelable(uk.brinerix.template.models.dto.AssetLayout assetLayout$$2) {
		assetLayout$$1 = assetLayout$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A new IdentityCollection for each top-level write starts id numbering afresh. Passing
		// that same collection down to the nested writes lets references shared between them be
		// detected.
		write(assetLayout$$1, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(uk.brinerix.template.models.dto.AssetLayout assetLayout$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$2) {
		// getKey gives -1 for an object not yet recorded. Any other value means this instance was
		// already written, so only its id is emitted and the fields are skipped.
		int identity$$14 = identityCollection$$2.getKey(assetLayout$$2);
		if (identity$$14 != -1) {
			parcel$$0.writeInt(identity$$14);
		} else {
			int identity$$15 = identityCollection$$2.put(assetLayout$$2);
			parcel$$0.writeInt(identity$$15);
			// From here the order is a contract with read: two ints, then the three nested
			// records, then strings with the int id between them.
			parcel$$0.writeInt(assetLayout$$2.expandEpisodeCell);
			parcel$$0.writeInt(assetLayout$$2.hideSeasonsIfOne);
			AssetLayout$Image$$Parcelable.write(assetLayout$$2.image, parcel$$0, flags, identityCollection$$2);
			AssetLayout$ButtonsPositioning$$Parcelable.write(assetLayout$$2.buttonsPositioning, parcel$$0, flags, identityCollection$$2);
			AssetLayout$Background$$Parcelable.write(assetLayout$$2.background, parcel$$0, flags, identityCollection$$2);
			parcel$$0.writeString(assetLayout$$2.name);
			parcel$$0.writeString(assetLayout$$2.screenType);
			parcel$$0.writeInt(assetLayout$$2.id);
			parcel$$0.writeString(assetLayout$$2.type);
			parcel$$0.writeString(assetLayout$$2.seasonSelectionType);
			parcel$$0.writeString(assetLayout$$2.slug);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.AssetLayout getParcel() {
		return assetLayout$$1;
	}

	public static uk.brinerix.template.models.dto.AssetLayout read(Parcel parcel$$1, IdentityCollection identityCollection$$0) {
		// The leading int is the identity written by write. If the collection already knows it,
		// the instance was read earlier in this parcel and is reused.
		int identity$$16 = parcel$$1.readInt();
		if (identityCollection$$0.containsKey(identity$$16)) {
			// A reserved but unfinished id means a record points back to an object still being
			// built, and reading stops with an exception.
			if (identityCollection$$0.isReserved(identity$$16))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (uk.brinerix.template.models.dto.AssetLayout) identityCollection$$0.get(identity$$16);
		} else {
			// The empty instance is reserved and registered before its fields are read, so nested
			// records that point back to it resolve to this object.
			int reservation$$0 = identityCollection$$0.reserve();
			uk.brinerix.template.models.dto.AssetLayout assetLayout$$0 = new uk.brinerix.template.models.dto.AssetLayout();
			identityCollection$$0.put(reservation$$0, assetLayout$$0);
			assetLayout$$0.expandEpisodeCell = parcel$$1.readInt();
			assetLayout$$0.hideSeasonsIfOne = parcel$$1.readInt();
			assetLayout$$0.image = AssetLayout$Image$$Parcelable.read(parcel$$1, identityCollection$$0);
			assetLayout$$0.buttonsPositioning = AssetLayout$ButtonsPositioning$$Parcelable.read(parcel$$1, identityCollection$$0);
			assetLayout$$0.background = AssetLayout$Background$$Parcelable.read(parcel$$1, identityCollection$$0);
			assetLayout$$0.name = parcel$$1.readString();
			assetLayout$$0.screenType = parcel$$1.readString();
			assetLayout$$0.id = parcel$$1.readInt();
			assetLayout$$0.type = parcel$$1.readString();
			assetLayout$$0.seasonSelectionType = parcel$$1.readString();
			assetLayout$$0.slug = parcel$$1.readString();
			// Stored under the id read from the parcel, so later records carrying that id return
			// this same instance.
			identityCollection$$0.put(identity$$16, assetLayout$$0);
			return assetLayout$$0;
		}
	}

	public static final Parcelable.Creator<AssetLayout$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$$Parcelable>() {
		@SuppressWarnings({
			"unchecked"
		})
		@Override
		public AssetLayout$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Each createFromParcel starts its own IdentityCollection, matching the fresh one used
			// by writeToParcel.
			return new AssetLayout$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public AssetLayout$$Parcelable[] newArray(int size) {
			return new AssetLayout$$Parcelable[size];
		}
	};
}
