/*
 * Flattens a SettingsAccessibilityIDs into an Android Parcel and rebuilds it, getting and setting
 * its ten String fields by name through InjectionUtil. The wrapper holds one instance;
 * writeToParcel passes it to the static write, and CREATOR.createFromParcel passes the parcel to
 * the static read, each with a fresh IdentityCollection. That collection maps instances to int
 * keys, so an object already met in one pass is written as its key alone and read back as the same
 * instance. write and read must walk the fields in exactly the same order.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one SettingsAccessibilityIDs so it can travel as a Parcelable; getParcel returns the
 * wrapped field itself.
 */
class `SettingsAccessibilityIDs$$Parcelable`(
    private var settingsAccessibilityIDs: SettingsAccessibilityIDs
) : Parcelable, ParcelWrapper<SettingsAccessibilityIDs?> {
    override fun getParcel(): SettingsAccessibilityIDs {
        return settingsAccessibilityIDs
    }

    /**
     * Zero means the parcel carries no file descriptors, which fits since only ints and strings
     * are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new IdentityCollection per call limits key sharing to this one write; flags are passed on
     * but write does not use them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(settingsAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SettingsAccessibilityIDs$$Parcelable`?> =
            object : Parcelable.Creator<`SettingsAccessibilityIDs$$Parcelable`?> {
                override fun createFromParcel(parcel: Parcel): `SettingsAccessibilityIDs$$Parcelable` {
                    // The fresh IdentityCollection mirrors writeToParcel, so keys in this parcel
                    // resolve only against objects read in this pass.
                    return `SettingsAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`SettingsAccessibilityIDs$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Writes one int key, then ten strings only the first time identityMap meets this
         * instance. Example: writing the same object twice with one shared identityMap emits an
         * int and ten strings, then a single int.
         */
        @JvmStatic
        fun write(
            settingsAccessibilityIDs: SettingsAccessibilityIDs,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // -1 means identityMap has not seen this instance; any other value is the key it was
            // stored under earlier in the pass.
            val handle: Int = identityMap.getKey(settingsAccessibilityIDs)
            if (handle != -1) {
                parcel.writeInt(handle)
            } else {
                // The new key goes out ahead of the fields so read can take the key first and
                // learn whether fields follow.
                parcel.writeInt(identityMap.put(settingsAccessibilityIDs))
                // The order of the ten writes from here down is the wire format and must match the
                // setField order in read one for one; moving one shifts every later string into
                // the wrong field.
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "help"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "termsConditions"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "changeLanguage"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "pageTitle"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "about"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "privacy"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "buttonContainer"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "login"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "myAccount"
                    )
                )
                // register is the last string; a new field has to be added both after it here and
                // after register in read.
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        SettingsAccessibilityIDs::class.java,
                        settingsAccessibilityIDs,
                        "register"
                    )
                )
            }
        }

        /**
         * Expects exactly what write produced: an int key, followed by ten strings only when that
         * key is new to identityMap.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SettingsAccessibilityIDs {
            val generatedParcel_key: Int = parcel.readInt()
            val generatedParcel_existingInstance: SettingsAccessibilityIDs
            // A known key means only a back-reference was written, so no field strings follow and
            // none are consumed.
            if (identityMap.containsKey(generatedParcel_key)) {
                // A reserved key has a slot but no finished instance, so instead of handing back a
                // half-built object the read stops with ParcelerRuntimeException.
                if (identityMap.isReserved(generatedParcel_key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                generatedParcel_existingInstance = identityMap.get(generatedParcel_key)
                return generatedParcel_existingInstance
            } else {
                // The empty instance is placed under a reserved key before any field is read, so
                // it is already in identityMap while its fields are filled.
                val generatedParcel_identityKey = identityMap.reserve()
                // Every field starts as an empty string here and is overwritten below; this call
                // relies on the no-argument constructor.
                val settingsAccessibilityIDs_parcel_existingInstance = SettingsAccessibilityIDs()
                identityMap.put(
                    generatedParcel_identityKey,
                    settingsAccessibilityIDs_parcel_existingInstance
                )
                // Each readString consumes the next string in the parcel, so this sequence,
                // starting with help, follows write's order.
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "help",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "termsConditions",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "changeLanguage",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "pageTitle",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "about",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "privacy",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "buttonContainer",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "login",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "myAccount",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    SettingsAccessibilityIDs::class.java,
                    settingsAccessibilityIDs_parcel_existingInstance,
                    "register",
                    parcel.readString()
                )
                generatedParcel_existingInstance = settingsAccessibilityIDs_parcel_existingInstance
                // Also files the finished instance under the key read from the parcel, so a later
                // back-reference with that key in the same pass returns this object.
                identityMap.put(
                    generatedParcel_key,
                    settingsAccessibilityIDs_parcel_existingInstance
                )
                return generatedParcel_existingInstance
            }
        }
    }
}
