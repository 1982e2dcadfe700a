/*
 * Moves a SettingsItem through an Android Parcel as seven nullable strings, using an
 * IdentityCollection that writeToParcel and CREATOR each create fresh. Unlike the accessibility id
 * wrappers, it reads and assigns the properties directly, because SettingsItem's properties can be
 * set. write and read must list them in the same order.
 */
package uk.brinerix.template.models.custom

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcels a SettingsItem, e.g. for the static page it opens.
 */
class `SettingsItem$$Parcelable`(private val settingsItem: SettingsItem?) : Parcelable, ParcelWrapper<SettingsItem> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SettingsItem$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SettingsItem$$Parcelable` {
                // Keys only resolve within this read, and the wrapper may hold null.
                return `SettingsItem$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SettingsItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(settingsItem: SettingsItem?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already written in this parcel is written only as its key.
            val reference = identityMap.getKey(settingsItem)
            // A key other than -1 means the item was written earlier in this parcel, so only its
            // key is written.
            if (reference != -1) {
                parcel.writeInt(reference)
                return
            }
            // This key leads the record; read stores the rebuilt item under the same key.
            parcel.writeInt(identityMap.put(settingsItem))
            if (settingsItem == null) return
            // read() takes the fields in this same order.
            parcel.writeString(settingsItem.friendlyUrl)
            // These properties must accept null, since read assigns readString results to them.
            parcel.writeString(settingsItem.title)
            parcel.writeString(settingsItem.type)
            parcel.writeString(settingsItem.buttonText)
            parcel.writeString(settingsItem.staticTitle)
            parcel.writeString(settingsItem.accessibilityId)
            parcel.writeString(settingsItem.icon)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SettingsItem? {
            val id = parcel.readInt()
            // A known key returns the item already built, so a shared item stays one object.
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an instance still being read: a reference loop.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as SettingsItem?
            }
            val reserve = identityMap.reserve()
            // An item made with the no-argument constructor is reserved before its fields are
            // read, so a reference back to it would count as a loop.
            val settingsItem = SettingsItem()
            identityMap.put(reserve, settingsItem)
            // Properties are filled in write's order, and one missed read shifts every later
            // value.
            settingsItem.friendlyUrl = parcel.readString()
            settingsItem.title = parcel.readString()
            settingsItem.type = parcel.readString()
            settingsItem.buttonText = parcel.readString()
            settingsItem.staticTitle = parcel.readString()
            settingsItem.accessibilityId = parcel.readString()
            settingsItem.icon = parcel.readString()
            // The finished item is stored under the parcel's key for any later references.
            identityMap.put(id, settingsItem)
            return settingsItem
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(settingsItem, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SettingsItem? {
        return settingsItem
    }

    override fun describeContents(): Int {
        return 0
    }
}
