/*
 * Moves a PlayerContent into and out of an Android Parcel, writing each field in a fixed order and
 * reading them back in exactly that order. write and read share an IdentityCollection, so an
 * object that appears more than once is written in full the first time and after that only as its
 * id. Nested objects go through their own $$Parcelable read and write functions with the same
 * identity collection. Fields whose backing fields are private are reached by name through
 * InjectionUtil.
 */
package uk.brinerix.template.models.custom

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.`AgeRating$$Parcelable`
import uk.brinerix.template.models.dto.`Contents$$Parcelable`
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.`Scheduling$$Parcelable`
import uk.brinerix.template.models.dto.`VideoInfo$$Parcelable`
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.`ImageUtils$ImageResizeProperties$$Parcelable`

/**
 * Wraps one PlayerContent, which may be null; getParcel returns it after the wrapper has crossed a
 * parcel.
 */
class `PlayerContent$$Parcelable`(private val parcel: PlayerContent?) : Parcelable, ParcelWrapper<PlayerContent> {
    override fun getParcel(): PlayerContent? {
        return parcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new identity collection, so ids are shared only within
        // this one object graph.
        write(parcel, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`PlayerContent$$Parcelable`> = object : Parcelable.Creator<`PlayerContent$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PlayerContent$$Parcelable` {
                // Reads with a new identity collection, which matches writeToParcel.
                return `PlayerContent$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PlayerContent$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): PlayerContent? {
            // The first int is the object id that write emitted; a known id means this object has
            // already been rebuilt.
            val __id = parcel.readInt()
            if (identityMap.containsKey(__id)) {
                // A reserved id belongs to an object that is still being built, so meeting it
                // again is a loop that cannot be resolved; otherwise the earlier instance is
                // returned and shared.
                return if (identityMap.isReserved(__id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") else identityMap.get(__id) as PlayerContent?
            }
            // The empty instance goes into a reserved slot before any field is read, and it is
            // stored again under the parcel id once all fields are filled in.
            val `__reservation` = identityMap.reserve()
            val playerContent = PlayerContent()
            identityMap.put(`__reservation`, playerContent)
            // From here on, fields must be read in exactly the order write emits them; moving or
            // adding a field on only one side shifts every later value.
            playerContent.playlistId = parcel.readString()
            // Properties without @JvmField keep private backing fields, so they are set by field
            // name through InjectionUtil; renaming the property breaks this string.
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "thumbnailResizeProperties", `ImageUtils$ImageResizeProperties$$Parcelable`.read(parcel, identityMap))
            playerContent.thumbnail = parcel.readString()
            // Booleans travel as ints, and only 1 reads as true.
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "isPlaying", parcel.readInt() == 1)
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "isOfflineMode", parcel.readInt() == 1)
            playerContent.description = parcel.readString()
            playerContent.video = `VideoInfo$$Parcelable`.read(parcel, identityMap)
            val ageRating: MutableList<AgeRating>?
            val __ageRating_Length = parcel.readInt()
            // A length of -1 marks a null list; otherwise that many entries follow, so a length of
            // 2 means two AgeRating records are read.
            if (__ageRating_Length < 0) {
                ageRating = null
            }
            else {
                ageRating = ArrayList(__ageRating_Length)
                var __ageRating_Index = 0
                while (__ageRating_Index < __ageRating_Length) {
                    ageRating += `AgeRating$$Parcelable`.read(parcel, identityMap)
                    __ageRating_Index++
                }
            }
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "ageRating", ageRating)
            playerContent.title = parcel.readString()
            playerContent.content = `Contents$$Parcelable`.read(parcel, identityMap)
            playerContent.assetType = parcel.readString()
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "isLoading", parcel.readInt() == 1)
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "isLive", parcel.readInt() == 1)
            playerContent.assetId = parcel.readString()
            playerContent.subtitle = parcel.readString()
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "isSelected", parcel.readInt() == 1)

            // Same length-prefixed layout as ageRating: -1 for null, otherwise the count followed
            // by the entries.
            val schedulingList: ArrayList<Scheduling>?
            val __schedulingList_Length = parcel.readInt()
            if(__schedulingList_Length >= 0)
            {
                schedulingList = ArrayList(__schedulingList_Length)
                var __ageRating_Index = 0
                while(__ageRating_Index < __schedulingList_Length)
                {
                    schedulingList += `Scheduling$$Parcelable`.read(parcel, identityMap)
                    __ageRating_Index++
                }
            }
            else
            {
                schedulingList = null
            }
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "scheduling", schedulingList)

            InjectionUtil.setField(PlayerContent::class.java, playerContent, "isTrailer", parcel.readInt() == 1)
            InjectionUtil.setField(PlayerContent::class.java, playerContent, "isFavourite", parcel.readInt() == 1)
            // Registers the finished instance under the id from the parcel, so later references
            // with that id reuse it.
            identityMap.put(__id, playerContent)
            return playerContent
        }

        @JvmStatic
        fun write(playerContent: PlayerContent?, parcel: Parcel, parcelFlags: Int, identityMap: IdentityCollection) {
            // -1 means the object has not been written yet; any other value is its id from an
            // earlier write, and only that id is written, so read returns the shared instance.
            val __playerContentId = identityMap.getKey(playerContent)
            if (__playerContentId != -1) {
                parcel.writeInt(__playerContentId)
                return
            }
            // put assigns the new id, which is written first so that read can look it up before
            // the fields.
            parcel.writeInt(identityMap.put(playerContent))
            parcel.writeString(playerContent!!.playlistId)
            `ImageUtils$ImageResizeProperties$$Parcelable`.write(InjectionUtil.getField<ImageUtils.ImageResizeProperties>(ImageUtils.ImageResizeProperties::class.java, PlayerContent::class.java, playerContent, "thumbnailResizeProperties"), parcel, parcelFlags, identityMap)
            parcel.writeString(playerContent.thumbnail)
            // Written as 1 or 0 to match the == 1 test in read.
            parcel.writeInt((if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, PlayerContent::class.java, playerContent, "isPlaying") as Boolean) 1 else 0))
            parcel.writeInt((if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, PlayerContent::class.java, playerContent, "isOfflineMode") as Boolean) 1 else 0))
            parcel.writeString(playerContent.description)
            `VideoInfo$$Parcelable`.write(playerContent.video, parcel, parcelFlags, identityMap)
            // Written as the size followed by each entry, or -1 when null; for example, one rating
            // writes 1 and then that rating's data.
            val ageRatingList = if (playerContent.ageRating == null) null else playerContent.ageRating
            if (ageRatingList == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(ageRatingList.size)
                var ageRatingIterator = ageRatingList.iterator()
                while (ageRatingIterator.hasNext()) {
                    val ageRatingItem = ageRatingIterator.next()
                    `AgeRating$$Parcelable`.write(ageRatingItem, parcel, parcelFlags, identityMap)
                }
            }
            parcel.writeString(playerContent.title)
            `Contents$$Parcelable`.write(playerContent.content, parcel, parcelFlags, identityMap)
            parcel.writeString(playerContent.assetType)
            parcel.writeInt((if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, PlayerContent::class.java, playerContent, "isLoading") as Boolean) 1 else 0))
            parcel.writeInt((if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, PlayerContent::class.java, playerContent, "isLive") as Boolean) 1 else 0))
            parcel.writeString(playerContent.assetId)
            parcel.writeString(playerContent.subtitle)
            parcel.writeInt((if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, PlayerContent::class.java, playerContent, "isSelected") as Boolean) 1 else 0))

            val schedulingList = if (playerContent.scheduling == null) null else playerContent.scheduling
            if(schedulingList == null)
            {
                parcel.writeInt(-1)
            }
            else
            {
                // Scheduling entries follow the same size-then-entries layout that read expects.
                parcel.writeInt(schedulingList.size)
                var schedulingIterator = schedulingList.iterator()
                while (schedulingIterator.hasNext()) {
                    `Scheduling$$Parcelable`.write(schedulingIterator.next(), parcel, parcelFlags, identityMap)
                }
            }

            // isTrailer and isFavourite close the record, and read takes them last.
            parcel.writeInt((if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, PlayerContent::class.java, playerContent, "isTrailer") as Boolean) 1 else 0))
            parcel.writeInt((if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, PlayerContent::class.java, playerContent, "isFavourite") as Boolean) 1 else 0))
        }
    }

    /**
     * There are no special contents such as file descriptors, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

}
