/*
 * Lets an ExternalScreens be sent through an Android Parcel by writing and reading its two integer
 * fields in a fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read methods. These methods first write or read a handle, so an
 * instance already seen in the same pass is stored only as its handle. read must take values in
 * exactly the order write puts them.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

class `ExternalScreens$$Parcelable` : org.parceler.ParcelWrapper<ExternalScreens>, Parcelable {
    private val externalScreens: ExternalScreens?

    constructor(p: ExternalScreens?) {
        this.externalScreens = p
    }

    override fun getParcel(): ExternalScreens? {
        return externalScreens
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `ExternalScreens$$Parcelable`.write(externalScreens, dest, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ExternalScreens$$Parcelable`> = object : Parcelable.Creator<`ExternalScreens$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ExternalScreens$$Parcelable` {
                return `ExternalScreens$$Parcelable`(`ExternalScreens$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ExternalScreens$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(externalScreens: ExternalScreens?, dest: Parcel, flags: Int, identity: org.parceler.IdentityCollection) {
            // A handle of -1 means this instance has not been written in this pass, so its fields
            // follow; any other handle points back to an earlier copy.
            val existingHandle = identity.getKey(externalScreens)
            if (existingHandle != -1) {
                dest.writeInt(existingHandle)
                return
            }
            val mapHandle = identity.put(externalScreens)
            dest.writeInt(mapHandle)
            // The order chromecast then airplay must match the two reads in read below, because
            // Parcel values carry no names.
            dest.writeInt(org.parceler.InjectionUtil.getField(
                    Int::class.javaPrimitiveType, ExternalScreens::class.java, externalScreens, "chromecast"))
            dest.writeInt(org.parceler.InjectionUtil.getField(
                    Int::class.javaPrimitiveType, ExternalScreens::class.java, externalScreens, "airplay"))
        }

        @JvmStatic
        fun read(source: Parcel, identity: org.parceler.IdentityCollection): ExternalScreens? {
            val mapHandle = source.readInt()

            if (identity.containsKey(mapHandle)) {
                // A reserved handle belongs to an instance whose fields are still being filled, so
                // meeting it again means the graph refers back into itself.
                if (identity.isReserved(mapHandle)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(mapHandle) as ExternalScreens
            }
            // The slot is reserved before the fields are read, so that nested reads can detect a
            // reference to this unfinished instance.
            val reservation = identity.reserve()
            val instance = ExternalScreens()
            identity.put(reservation, instance)

            org.parceler.InjectionUtil.setField(ExternalScreens::class.java, instance, "chromecast", source.readInt())
            org.parceler.InjectionUtil.setField(ExternalScreens::class.java, instance, "airplay", source.readInt())
            // The instance is also stored under the handle read from the stream, so later
            // occurrences of that handle resolve to this same object.
            identity.put(mapHandle, instance)
            return instance
        }
    }
}
