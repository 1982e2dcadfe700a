/*
 * Moves a DetailsAccessibilityIDs through an Android Parcel as its eight id strings, wrapped as a
 * Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and then call write
 * or read. Both use one layout: an int key first, then the strings in a fixed order. Because the
 * properties are vals, both directions reach the backing fields by name through InjectionUtil, so
 * each quoted name must stay equal to a property of DetailsAccessibilityIDs.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcels DetailsAccessibilityIDs; its properties are vals, so they are set by name.
 */
class `DetailsAccessibilityIDs$$Parcelable`(private val detailsAccessibilityIDs: DetailsAccessibilityIDs?) : Parcelable, ParcelWrapper<DetailsAccessibilityIDs> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`DetailsAccessibilityIDs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DetailsAccessibilityIDs$$Parcelable` {
                // Each top-level read gets its own identity map, so keys from one parcel never
                // resolve against another; the wrapper holds whatever read returns, which may be
                // null.
                return `DetailsAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DetailsAccessibilityIDs$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(detailsAccessibilityIDs: DetailsAccessibilityIDs?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already written in this parcel is written only as its key.
            val reference = identityMap.getKey(detailsAccessibilityIDs)
            // getKey gives -1 for an instance not yet in the map; any other value means this same
            // object was already written earlier in this parcel.
            if (reference != -1) {
                parcel.writeInt(reference)
                return
            }
            // put records the instance and returns its new key, which becomes the record's first
            // int; read gets the same int back and stores the rebuilt object under it.
            parcel.writeInt(identityMap.put(detailsAccessibilityIDs))
            if (detailsAccessibilityIDs == null) return
            // read() takes the fields in this same order.
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "titlePage"))
            // Each getField call reads the String field with the quoted name reflectively.
            // Renaming a property without changing this string and the matching setField in read
            // is not caught at compile time.
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "poster"))
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "assetTitle"))
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "description"))
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "selectedEpisodeTitle"))
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "selectedEpisodeNumber"))
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "seasonsListContainer"))
            parcel.writeString(InjectionUtil.getField(String::class.java, DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "viewAllButton"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DetailsAccessibilityIDs? {
            val id = parcel.readInt()
            // A key already in the map means this object was read before in the same parcel, so
            // the earlier instance is returned rather than a copy.
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an instance still being read: a reference loop.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as DetailsAccessibilityIDs?
            }
            // The reserved slot holds the new object while its fields are being read; a reference
            // back to it from inside would hit isReserved above.
            val reserve = identityMap.reserve()
            // This no-argument constructor exists because every property has a default; the blank
            // values are overwritten just below.
            val detailsAccessibilityIDs = DetailsAccessibilityIDs()
            identityMap.put(reserve, detailsAccessibilityIDs)
            // Strings come back in the order write put them, and reading one too many or too few
            // shifts every later field.
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "titlePage", parcel.readString())
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "poster", parcel.readString())
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "assetTitle", parcel.readString())
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "description", parcel.readString())
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "selectedEpisodeTitle", parcel.readString())
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "selectedEpisodeNumber", parcel.readString())
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "seasonsListContainer", parcel.readString())
            InjectionUtil.setField(DetailsAccessibilityIDs::class.java, detailsAccessibilityIDs, "viewAllButton", parcel.readString())
            // Once it is filled, the object is stored under the key read from the parcel, so later
            // references with that key return this instance.
            identityMap.put(id, detailsAccessibilityIDs)
            return detailsAccessibilityIDs
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(detailsAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): DetailsAccessibilityIDs? {
        return detailsAccessibilityIDs
    }

    override fun describeContents(): Int {
        return 0
    }
}
