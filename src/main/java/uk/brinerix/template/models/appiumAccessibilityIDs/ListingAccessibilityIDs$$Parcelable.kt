/*
 * Lets a ListingAccessibilityIDs travel through an Android Parcel by writing and reading its six
 * string fields through Parceler's InjectionUtil reflection helpers. The write and read methods
 * each take an IdentityCollection that maps integer ids to instances, so an object already seen in
 * the same pass is written as just its id, and read hands back the instance it already built.
 * CREATOR starts read with a fresh collection and writeToParcel starts write with one, so ids are
 * scoped to a single parcel. The parcel carries no field names, so the field order in write must
 * match the order in read exactly.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ListingAccessibilityIDs$$Parcelable`(private val listingAccessibilityIDs: ListingAccessibilityIDs) : Parcelable, ParcelWrapper<ListingAccessibilityIDs> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ListingAccessibilityIDs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ListingAccessibilityIDs$$Parcelable` {
                // A new IdentityCollection per parcel means ids written by another parcel are
                // never looked up here.
                return `ListingAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ListingAccessibilityIDs$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(listingAccessibilityIDs: ListingAccessibilityIDs, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A result of -1 means this instance has not been written yet in this pass; any other
            // value is its earlier id, which alone is written as a back-reference.
            val reference = identityMap.getKey(listingAccessibilityIDs)
            if (reference != -1) {
                parcel.writeInt(reference)
                return
            }
            // The id from put is written before the fields, and read uses that header to tell a
            // back-reference from a full record.
            parcel.writeInt(identityMap.put(listingAccessibilityIDs))
            parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistTitle"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistAssetTitle"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistViewAll"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "featuredPlaylistTitle"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "titlePage"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "featuredPlaylistAssetTitle"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ListingAccessibilityIDs {
            // Every record starts with this id, whether it is a back-reference or the header of a
            // new object.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    // A reserved id means the object under that id is still being built, so the
                    // data refers back to an unfinished instance.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as ListingAccessibilityIDs
            }
            // The slot is reserved before the fields are read, which lets a nested reference to
            // this object hit the isReserved check above.
            val reserve = identityMap.reserve()
            // This no-argument constructor exists only because every constructor parameter of
            // ListingAccessibilityIDs has a default value.
            val listingAccessibilityIDs = ListingAccessibilityIDs()
            identityMap.put(reserve, listingAccessibilityIDs)
            InjectionUtil.setField(ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistTitle", parcel.readString())
            InjectionUtil.setField(ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistAssetTitle", parcel.readString())
            InjectionUtil.setField(ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistViewAll", parcel.readString())
            InjectionUtil.setField(ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "featuredPlaylistTitle", parcel.readString())
            InjectionUtil.setField(ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "titlePage", parcel.readString())
            InjectionUtil.setField(ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "featuredPlaylistAssetTitle", parcel.readString())
            // The object is also stored under the id read from the parcel, so later
            // back-references carrying that id resolve to it.
            identityMap.put(id, listingAccessibilityIDs)
            return listingAccessibilityIDs
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(listingAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ListingAccessibilityIDs {
        return listingAccessibilityIDs
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel holds no file descriptors.
        return 0
    }
}
