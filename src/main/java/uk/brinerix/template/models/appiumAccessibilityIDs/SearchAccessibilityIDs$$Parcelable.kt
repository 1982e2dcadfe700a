/*
 * Moves a SearchAccessibilityIDs through an Android Parcel as four id strings, wrapped as a
 * Parcelable. writeToParcel and CREATOR each create an IdentityCollection and pass it to write or
 * read. Both follow the same layout: a leading int key, then the strings in a fixed order. As the
 * properties are vals, InjectionUtil reaches their backing fields by quoted name, and those names
 * must stay in step with SearchAccessibilityIDs.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcels SearchAccessibilityIDs; its properties are vals, so they are set by name.
 */
class `SearchAccessibilityIDs$$Parcelable`(private val searchAccessibilityIDs: SearchAccessibilityIDs?) : Parcelable, ParcelWrapper<SearchAccessibilityIDs> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SearchAccessibilityIDs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SearchAccessibilityIDs$$Parcelable` {
                // The map is new for every top-level read, so keys only resolve within this
                // parcel; the wrapper may hold null.
                return `SearchAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SearchAccessibilityIDs$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(searchAccessibilityIDs: SearchAccessibilityIDs?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already written in this parcel is written only as its key.
            val reference = identityMap.getKey(searchAccessibilityIDs)
            // Any key other than -1 means the instance was written earlier in this parcel, so the
            // key is written alone.
            if (reference != -1) {
                parcel.writeInt(reference)
                return
            }
            // The returned key leads the record, and read stores the rebuilt object under that
            // same key.
            parcel.writeInt(identityMap.put(searchAccessibilityIDs))
            if (searchAccessibilityIDs == null) return
            // read() takes the fields in this same order.
            parcel.writeString(InjectionUtil.getField(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "pageTitle"))
            // A renamed property whose quoted name is not updated here and in read is not caught
            // at compile time.
            parcel.writeString(InjectionUtil.getField(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "searchField"))
            parcel.writeString(InjectionUtil.getField(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "resultAssetTitle"))
            parcel.writeString(InjectionUtil.getField(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "noResults"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SearchAccessibilityIDs? {
            val id = parcel.readInt()
            // A known key returns the earlier instance, so one object written twice reads back as
            // one object.
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an instance still being read: a reference loop.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as SearchAccessibilityIDs?
            }
            // The slot is reserved before any field is read, so a reference back to this object
            // would be reported as a loop.
            val reserve = identityMap.reserve()
            // This is the no-argument primary constructor, not the injected one; its blank ids are
            // replaced below.
            val searchAccessibilityIDs = SearchAccessibilityIDs()
            identityMap.put(reserve, searchAccessibilityIDs)
            // Fields are read in write's order, and any mismatch shifts all later strings.
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "pageTitle", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "searchField", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "resultAssetTitle", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "noResults", parcel.readString())
            // The filled object is mapped to the parcel's key for later references to it.
            identityMap.put(id, searchAccessibilityIDs)
            return searchAccessibilityIDs
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(searchAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SearchAccessibilityIDs? {
        return searchAccessibilityIDs
    }

    override fun describeContents(): Int {
        return 0
    }
}
