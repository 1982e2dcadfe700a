/*
 * Wraps a Background so Android can pass it through a Parcel, and rebuilds it on the other side.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and call the
 * static write or read. That map gives each object an id, so an object met twice in one graph is
 * written once and read back as the same instance. The nested images go through their own wrappers
 * with the same map, and read must consume fields in the order write emits them: vertical image,
 * type string, horizontal image.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Background$$Parcelable
    implements Parcelable, ParcelWrapper<Background>
{

    /**
     * The wrapped instance, set only by the constructor and handed back by getParcel.
     */
    private Background background$$0;
    public final static Background$$Parcelable.Creator<Background$$Parcelable> CREATOR = new Creator<Background$$Parcelable>() {


        @SuppressWarnings({
            "UnnecessaryLocalVariable"
        })
        public Background$$Parcelable createFromParcel(Parcel parcel$$3) {
            Parcel parcel$$4 = parcel$$3;
            // A new map for each top-level read keeps ids from different parcels apart.
            IdentityCollection identityMap$$0 = new IdentityCollection();
            return new Background$$Parcelable(read(parcel$$4, identityMap$$0));
        }

        public Background$$Parcelable[] newArray(int size) {
            return new Background$$Parcelable[size] ;
        }

    }
    ;

    public Background$$Parcelable(Background background$$2) {
        background$$0 = background$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(background$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(Background background$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written; otherwise only its id is written, and
        // read resolves that id to the instance it already built.
        int parcelerObjectId$$1 = identityMap$$1 .getKey(background$$1);
        if (parcelerObjectId$$1 != -1) {
            parcel$$1 .writeInt(parcelerObjectId$$1);
        } else {
            // The object is recorded before its fields are written, so any later reference to it
            // in the same graph is written as just this id.
            parcel$$1 .writeInt(identityMap$$1 .put(background$$1));
            Background$VerticalImage$$Parcelable.write(background$$1 .verticalImage, parcel$$1, flags$$0, identityMap$$1);
            parcel$$1 .writeString(background$$1 .backgroundType);
            Background$HorizontalImage$$Parcelable.write(background$$1 .horizontalImage, parcel$$1, flags$$0, identityMap$$1);
        }
    }

    public Background getParcel() {
        return background$$0;
    }

    public static Background read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        // Every record starts with the object's id.
        int parcelerObjectId$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(parcelerObjectId$$2)) {
            // A known id that is still reserved means this Background is still being built further
            // up the stack, so reading cannot continue.
            if (identityMap$$2 .isReserved(parcelerObjectId$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Background) identityMap$$2 .get(parcelerObjectId$$2));
        } else {
            // The empty Background sits in the map under a reserved key while its nested images
            // are read.
            int reservation$$0 = identityMap$$2 .reserve();
            Background background$$3 = new Background();
            identityMap$$2 .put(reservation$$0, background$$3);
            background$$3 .verticalImage = (Background$VerticalImage$$Parcelable.read(parcel$$2, identityMap$$2));
            background$$3 .backgroundType = parcel$$2 .readString();
            background$$3 .horizontalImage = (Background$HorizontalImage$$Parcelable.read(parcel$$2, identityMap$$2));
            // Registers the finished object under the id from the stream, so later records
            // carrying that id return this same instance.
            identityMap$$2 .put(parcelerObjectId$$2, background$$3);
            return background$$3;
        }
    }

    public int describeContents() {
        return  0;
    }

}
