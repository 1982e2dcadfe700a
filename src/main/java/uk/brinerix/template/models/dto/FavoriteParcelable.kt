/*
 * Wraps a Favorite so it can cross an Android Parcel, with a static write and read pair that fixes
 * the field order as assetId then favourite. Each write or read begins with an integer handle
 * drawn from an IdentityCollection. This lets a repeated instance be written once and returned as
 * the same object when read back. The CREATOR and writeToParcel each start their own collection.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

class `Favorite$$Parcelable` : org.parceler.ParcelWrapper<Favorite>, Parcelable {
    private val favorite: Favorite?

    constructor(p: Favorite?) {
        this.favorite = p
    }

    override fun getParcel(): Favorite? {
        return favorite
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `Favorite$$Parcelable`.write(favorite, dest, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Favorite$$Parcelable`> = object : Parcelable.Creator<`Favorite$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Favorite$$Parcelable` {
                return `Favorite$$Parcelable`(`Favorite$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Favorite$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(favorite: Favorite?, dest: Parcel, flags: Int, identity: org.parceler.IdentityCollection) {
            // If the instance is already in this pass's collection, only its handle is written and
            // no fields follow.
            val existingHandle = identity.getKey(favorite)
            if (existingHandle != -1) {
                dest.writeInt(existingHandle)
                return
            }
            val mapHandle = identity.put(favorite)
            dest.writeInt(mapHandle)
            // These two writes must stay in the same order as the two reads in read, since values
            // are matched by position.
            dest.writeInt(org.parceler.InjectionUtil.getField(
                    Int::class.javaPrimitiveType, Favorite::class.java, favorite, "assetId"))
            dest.writeInt(org.parceler.InjectionUtil.getField(
                    Int::class.javaPrimitiveType, Favorite::class.java, favorite, "favourite"))
        }

        @JvmStatic
        fun read(source: Parcel, identity: org.parceler.IdentityCollection): Favorite? {
            val mapHandle = source.readInt()

            if (identity.containsKey(mapHandle)) {
                // Finding the handle reserved means the instance is still under construction,
                // which happens only when it is reached again through itself.
                if (identity.isReserved(mapHandle)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(mapHandle) as Favorite
            }
            // The instance is created with default values and reserved first, then filled by
            // setting its fields by name.
            val reservation = identity.reserve()
            val instance = Favorite()
            identity.put(reservation, instance)

            org.parceler.InjectionUtil.setField(Favorite::class.java, instance, "assetId", source.readInt())
            org.parceler.InjectionUtil.setField(Favorite::class.java, instance, "favourite", source.readInt())
            identity.put(mapHandle, instance)
            return instance
        }
    }
}
