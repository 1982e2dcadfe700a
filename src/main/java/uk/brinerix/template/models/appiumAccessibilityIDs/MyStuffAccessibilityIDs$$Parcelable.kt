/*
 * Moves a MyStuffAccessibilityIDs through an Android Parcel as four id strings, wrapped as a
 * Parcelable. writeToParcel and CREATOR each make a new IdentityCollection and hand it to write or
 * read. Both lay out an int key followed by the strings in one fixed order. The properties are
 * vals, so InjectionUtil gets and sets them reflectively by their quoted names, which must match
 * MyStuffAccessibilityIDs exactly.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcels MyStuffAccessibilityIDs; its properties are vals, so they are set by name.
 */
class `MyStuffAccessibilityIDs$$Parcelable`(private val myStuffAccessibilityIDs: MyStuffAccessibilityIDs?) : Parcelable, ParcelWrapper<MyStuffAccessibilityIDs> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MyStuffAccessibilityIDs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MyStuffAccessibilityIDs$$Parcelable` {
                // The identity map lives for this one read only; the wrapper may end up holding
                // null.
                return `MyStuffAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MyStuffAccessibilityIDs$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(myStuffAccessibilityIDs: MyStuffAccessibilityIDs?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already written in this parcel is written only as its key.
            val reference = identityMap.getKey(myStuffAccessibilityIDs)
            // -1 means the instance is new to this parcel; any other key means it was written
            // already, so only that key goes out.
            if (reference != -1) {
                parcel.writeInt(reference)
                return
            }
            // The key put returns is what read later finds with readInt and stores the rebuilt
            // object under.
            parcel.writeInt(identityMap.put(myStuffAccessibilityIDs))
            if (myStuffAccessibilityIDs == null) return
            // read() takes the fields in this same order.
            parcel.writeString(InjectionUtil.getField(String::class.java, MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "titlePage"))
            // A quoted name that no longer matches a property fails only when the code runs, in
            // write here and in the matching setField in read.
            parcel.writeString(InjectionUtil.getField(String::class.java, MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "recentlyWatched"))
            parcel.writeString(InjectionUtil.getField(String::class.java, MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "favourites"))
            parcel.writeString(InjectionUtil.getField(String::class.java, MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "assetTitle"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MyStuffAccessibilityIDs? {
            val id = parcel.readInt()
            // A key seen before in this parcel returns the instance already built, keeping shared
            // references shared.
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an instance still being read: a reference loop.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as MyStuffAccessibilityIDs?
            }
            // The slot is reserved before any field is read, so a reference back to this object
            // from inside it would be reported as a loop.
            val reserve = identityMap.reserve()
            // The default constructor gives blank ids, which the setField calls below replace.
            val myStuffAccessibilityIDs = MyStuffAccessibilityIDs()
            identityMap.put(reserve, myStuffAccessibilityIDs)
            // The read order mirrors the write order, and one missing or extra read shifts every
            // later field.
            InjectionUtil.setField(MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "titlePage", parcel.readString())
            InjectionUtil.setField(MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "recentlyWatched", parcel.readString())
            InjectionUtil.setField(MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "favourites", parcel.readString())
            InjectionUtil.setField(MyStuffAccessibilityIDs::class.java, myStuffAccessibilityIDs, "assetTitle", parcel.readString())
            // The finished object is stored under the parcel's key for any later references to it.
            identityMap.put(id, myStuffAccessibilityIDs)
            return myStuffAccessibilityIDs
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(myStuffAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): MyStuffAccessibilityIDs? {
        return myStuffAccessibilityIDs
    }

    override fun describeContents(): Int {
        return 0
    }
}
