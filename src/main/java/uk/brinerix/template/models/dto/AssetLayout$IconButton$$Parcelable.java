/*
 * Does for AssetLayout.IconButton what the full button wrapper does for full buttons: an identity
 * int, five scalar fields, the contents object and the original title, in a fixed order. The
 * contents value belongs to a private field of ConditionalButtonImpl, so it is read and written by
 * name through InjectionUtil. The nested contents record shares the caller's IdentityCollection,
 * so a contents object referenced by several buttons is written in full once.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$IconButton$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.IconButton> {

	/**
	 * The wrapped icon button, returned by getParcel.
	 */
	private uk.brinerix.template.models.dto.AssetLayout.IconButton iconButton$$1;

	public AssetLayout$IconButton$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.IconButton iconButton$$2) {
		iconButton$$1 = iconButton$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(iconButton$$1, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(uk.brinerix.template.models.dto.AssetLayout.IconButton iconButton$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$2) {
		// getKey returns -1 for an icon button not yet in this parcel. Otherwise the id stands in
		// for the record.
		int identity$$15 = identityCollection$$2.getKey(iconButton$$2);
		if (identity$$15 != -1) {
			parcel$$0.writeInt(identity$$15);
		} else {
			int identity$$16 = identityCollection$$2.put(iconButton$$2);
			parcel$$0.writeInt(identity$$16);
			parcel$$0.writeString(iconButton$$2.offImage);
			parcel$$0.writeString(iconButton$$2.action);
			// true becomes 1 and false becomes 0. The read side compares with 1, so any other int
			// reads back as false.
			parcel$$0.writeInt(iconButton$$2.useOnImage ? 1 : 0);
			parcel$$0.writeString(iconButton$$2.title);
			parcel$$0.writeString(iconButton$$2.onImage);
			// The private base-class contents field is reached through its name string. The same
			// name is used by setField on the read side.
			uk.brinerix.template.models.dto.Contents$$Parcelable.write(InjectionUtil.<uk.brinerix.template.models.dto.Contents>getField(uk.brinerix.template.models.dto.Contents.class, uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl.class, iconButton$$2, "contents"), parcel$$0, flags, identityCollection$$2);
			// Written last, after the nested contents record, so read must take it only after
			// Contents$$Parcelable.read returns.
			parcel$$0.writeString(iconButton$$2.originalTitle);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.AssetLayout.IconButton getParcel() {
		return iconButton$$1;
	}

	public static uk.brinerix.template.models.dto.AssetLayout.IconButton read(Parcel parcel$$1, IdentityCollection identityCollection$$0) {
		int identity$$17 = parcel$$1.readInt();
		// An id already in the collection means the icon button was rebuilt earlier, and that
		// instance is reused.
		if (identityCollection$$0.containsKey(identity$$17)) {
			if (identityCollection$$0.isReserved(identity$$17))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (uk.brinerix.template.models.dto.AssetLayout.IconButton) identityCollection$$0.get(identity$$17);
		} else {
			// Registering the blank button first lets contents records that point back to it
			// resolve instead of looping.
			int reservation$$0 = identityCollection$$0.reserve();
			uk.brinerix.template.models.dto.AssetLayout.IconButton iconButton$$0 = new uk.brinerix.template.models.dto.AssetLayout.IconButton();
			identityCollection$$0.put(reservation$$0, iconButton$$0);
			iconButton$$0.offImage = parcel$$1.readString();
			iconButton$$0.action = parcel$$1.readString();
			iconButton$$0.useOnImage = parcel$$1.readInt() == 1;
			iconButton$$0.title = parcel$$1.readString();
			iconButton$$0.onImage = parcel$$1.readString();
			// The reflective set writes only the contents field. setPlaylistItemData is not
			// called, so the base class playlist data is left untouched.
			InjectionUtil.setField(uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl.class, iconButton$$0, "contents", uk.brinerix.template.models.dto.Contents$$Parcelable.read(parcel$$1, identityCollection$$0));
			iconButton$$0.originalTitle = parcel$$1.readString();
			// Stores the rebuilt icon button under the identity read from the parcel.
			identityCollection$$0.put(identity$$17, iconButton$$0);
			return iconButton$$0;
		}
	}

	public static final Parcelable.Creator<AssetLayout$IconButton$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$IconButton$$Parcelable>() {
		@SuppressWarnings({
			"unchecked"
		})
		@Override
		public AssetLayout$IconButton$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Starts a new identity collection for this top-level read.
			return new AssetLayout$IconButton$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public AssetLayout$IconButton$$Parcelable[] newArray(int size) {
			return new AssetLayout$IconButton$$Parcelable[size];
		}
	};
}
