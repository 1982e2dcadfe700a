/*
 * Writes a buttons positioning record as an identity int followed by two lists, full buttons first
 * and then icon buttons, each prefixed with its length. Each element goes through its own button
 * wrapper using the shared IdentityCollection. Reading mirrors this: a negative count becomes a
 * null list, and any other count becomes an ArrayList of that size. Only the two lists are
 * written. The transient context fields come back null, so the filtering context has to be set
 * again after unparceling.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$ButtonsPositioning$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning> {

	/**
	 * The wrapped buttons positioning, handed back by getParcel.
	 */
	private uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning$$1;

	public AssetLayout$ButtonsPositioning$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning$$2) {
		buttonsPositioning$$1 = buttonsPositioning$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(buttonsPositioning$$1, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$2) {
		// -1 from getKey marks a first sighting; otherwise only the id is written.
		int identity$$14 = identityCollection$$2.getKey(buttonsPositioning$$2);
		if (identity$$14 != -1) {
			parcel$$0.writeInt(identity$$14);
		} else {
			int identity$$15 = identityCollection$$2.put(buttonsPositioning$$2);
			parcel$$0.writeInt(identity$$15);
			// A null list is written as -1 so it stays distinct from an empty list, which writes 0
			// and no elements. For example, two full buttons write 2 followed by two button
			// records.
			if (buttonsPositioning$$2.fullButton == null) {
				parcel$$0.writeInt(-1);
			} else {
				parcel$$0.writeInt(buttonsPositioning$$2.fullButton.size());
				for (uk.brinerix.template.models.dto.AssetLayout.FullButton full$$0 : buttonsPositioning$$2.fullButton) {
					// Passing the same collection means a button object listed twice is written in
					// full once and the second time as its id.
					uk.brinerix.template.models.dto.AssetLayout$FullButton$$Parcelable.write(full$$0, parcel$$0, flags, identityCollection$$2);
				}
			}
			// The icon list follows the full list, with the same -1 or count-prefixed layout.
			if (buttonsPositioning$$2.iconButton == null) {
				parcel$$0.writeInt(-1);
			} else {
				parcel$$0.writeInt(buttonsPositioning$$2.iconButton.size());
				for (uk.brinerix.template.models.dto.AssetLayout.IconButton icon$$0 : buttonsPositioning$$2.iconButton) {
					uk.brinerix.template.models.dto.AssetLayout$IconButton$$Parcelable.write(icon$$0, parcel$$0, flags, identityCollection$$2);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning getParcel() {
		return buttonsPositioning$$1;
	}

	public static uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning read(Parcel parcel$$1, IdentityCollection identityCollection$$0) {
		int identity$$16 = parcel$$1.readInt();
		// A known id returns the instance already rebuilt in this parcel.
		if (identityCollection$$0.containsKey(identity$$16)) {
			if (identityCollection$$0.isReserved(identity$$16))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning) identityCollection$$0.get(identity$$16);
		} else {
			// The record is registered before its lists are read, so buttons nested inside can be
			// tracked in the same collection.
			int reservation$$0 = identityCollection$$0.reserve();
			uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning$$0 = new uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning();
			identityCollection$$0.put(reservation$$0, buttonsPositioning$$0);
			// Count for the full button list. Any negative value, as written for null, restores
			// null.
			int int$$1 = parcel$$1.readInt();
			java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton> list$$0;
			if (int$$1 < 0) {
				list$$0 = null;
			} else {
				// Capacity is the count read, and exactly that many records are consumed. The
				// count must agree with the records that follow, or every later read in the parcel
				// is misaligned.
				list$$0 = new java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.FullButton>(int$$1);
				for (int int$$1$$1 = 0; int$$1$$1 < int$$1; int$$1$$1++) {
					list$$0.add(AssetLayout$FullButton$$Parcelable.read(parcel$$1, identityCollection$$0));
				}
			}
			buttonsPositioning$$0.fullButton = list$$0;
			// The icon count is read only after all full button records are consumed, matching the
			// write order.
			int int$$2 = parcel$$1.readInt();
			java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton> list$$1;
			if (int$$2 < 0) {
				list$$1 = null;
			} else {
				list$$1 = new java.util.ArrayList<uk.brinerix.template.models.dto.AssetLayout.IconButton>(int$$2);
				for (int int$$2$$1 = 0; int$$2$$1 < int$$2; int$$2$$1++) {
					list$$1.add(AssetLayout$IconButton$$Parcelable.read(parcel$$1, identityCollection$$0));
				}
			}
			buttonsPositioning$$0.iconButton = list$$1;
			// Stores the completed record under the identity read from the parcel.
			identityCollection$$0.put(identity$$16, buttonsPositioning$$0);
			return buttonsPositioning$$0;
		}
	}

	public static final Parcelable.Creator<AssetLayout$ButtonsPositioning$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$ButtonsPositioning$$Parcelable>() {
		@SuppressWarnings({
			"unchecked"
		})
		@Override
		public AssetLayout$ButtonsPositioning$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Top-level read with its own identity collection.
			return new AssetLayout$ButtonsPositioning$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public AssetLayout$ButtonsPositioning$$Parcelable[] newArray(int size) {
			return new AssetLayout$ButtonsPositioning$$Parcelable[size];
		}
	};
}
