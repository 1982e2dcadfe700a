/*
 * Parcels an AssetLayout.FullButton as an identity int followed by its off image, action, on-image
 * flag, title, on image, contents and original title. The contents field is private to
 * ConditionalButtonImpl, so it is read and assigned by name through InjectionUtil rather than by
 * field access. It is then passed through the contents wrapper with the shared IdentityCollection.
 * Write and read must keep the same field order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$FullButton$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.FullButton> {

	/**
	 * The wrapped full button returned by getParcel.
	 */
	private uk.brinerix.template.models.dto.AssetLayout.FullButton fullButton$$1;

	public AssetLayout$FullButton$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.FullButton fullButton$$2) {
		fullButton$$1 = fullButton$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fullButton$$1, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(uk.brinerix.template.models.dto.AssetLayout.FullButton fullButton$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$2) {
		// -1 means the button has not been written in this parcel yet. A known id replaces the
		// whole record.
		int identity$$15 = identityCollection$$2.getKey(fullButton$$2);
		if (identity$$15 != -1) {
			parcel$$0.writeInt(identity$$15);
		} else {
			int identity$$16 = identityCollection$$2.put(fullButton$$2);
			parcel$$0.writeInt(identity$$16);
			parcel$$0.writeString(fullButton$$2.offImage);
			parcel$$0.writeString(fullButton$$2.action);
			// The boolean travels as an int, 1 for true and 0 for false. Read treats only 1 as
			// true.
			parcel$$0.writeInt(fullButton$$2.useOnImage ? 1 : 0);
			parcel$$0.writeString(fullButton$$2.title);
			parcel$$0.writeString(fullButton$$2.onImage);
			// Fetches the base class's private contents field by its name string. Renaming that
			// field would break both this call and the matching setField in read.
			uk.brinerix.template.models.dto.Contents$$Parcelable.write(InjectionUtil.<uk.brinerix.template.models.dto.Contents>getField(uk.brinerix.template.models.dto.Contents.class, uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl.class, fullButton$$2, "contents"), parcel$$0, flags, identityCollection$$2);
			// originalTitle is carried too, so getOriginalTitle after unparceling returns the
			// stored value instead of filling it from the current title.
			parcel$$0.writeString(fullButton$$2.originalTitle);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.AssetLayout.FullButton getParcel() {
		return fullButton$$1;
	}

	public static uk.brinerix.template.models.dto.AssetLayout.FullButton read(Parcel parcel$$1, IdentityCollection identityCollection$$0) {
		int identity$$17 = parcel$$1.readInt();
		// A known id means this button was already rebuilt, so the stored instance is returned.
		if (identityCollection$$0.containsKey(identity$$17)) {
			if (identityCollection$$0.isReserved(identity$$17))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (uk.brinerix.template.models.dto.AssetLayout.FullButton) identityCollection$$0.get(identity$$17);
		} else {
			// The button is registered before its fields are read, so the nested contents record
			// can refer back to it.
			int reservation$$0 = identityCollection$$0.reserve();
			uk.brinerix.template.models.dto.AssetLayout.FullButton fullButton$$0 = new uk.brinerix.template.models.dto.AssetLayout.FullButton();
			identityCollection$$0.put(reservation$$0, fullButton$$0);
			fullButton$$0.offImage = parcel$$1.readString();
			fullButton$$0.action = parcel$$1.readString();
			fullButton$$0.useOnImage = parcel$$1.readInt() == 1;
			fullButton$$0.title = parcel$$1.readString();
			fullButton$$0.onImage = parcel$$1.readString();
			// Contents is assigned by reflection because the field is private to
			// ConditionalButtonImpl. Setting the field directly bypasses setPlaylistItemData, so
			// the base playlist item data is not touched here.
			InjectionUtil.setField(uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl.class, fullButton$$0, "contents", uk.brinerix.template.models.dto.Contents$$Parcelable.read(parcel$$1, identityCollection$$0));
			fullButton$$0.originalTitle = parcel$$1.readString();
			// Stores the rebuilt button under the identity read from the parcel.
			identityCollection$$0.put(identity$$17, fullButton$$0);
			return fullButton$$0;
		}
	}

	public static final Parcelable.Creator<AssetLayout$FullButton$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$FullButton$$Parcelable>() {
		@SuppressWarnings({
			"unchecked"
		})
		@Override
		public AssetLayout$FullButton$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Top-level read using a new identity collection.
			return new AssetLayout$FullButton$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public AssetLayout$FullButton$$Parcelable[] newArray(int size) {
			return new AssetLayout$FullButton$$Parcelable[size];
		}
	};
}
