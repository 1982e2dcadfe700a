/*
 * Writes a Cast and its six Person lists into a Parcel and rebuilds them. It uses an
 * IdentityCollection so that a Cast or Person referenced more than once is sent once and comes
 * back as one shared instance. writeToParcel and CREATOR.createFromParcel each start a new map and
 * call the static write and read. Those call Person$$Parcelable.write and read for every element
 * with that same map. Each list is a count followed by its elements, with -1 standing for null.
 * read must consume the lists in write's order: singers, actors, song writers, directors, music
 * composers, writers.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Cast$$Parcelable
    implements Parcelable, ParcelWrapper<Cast>
{

    /**
     * The wrapped Cast, set only by the constructor and returned by getParcel.
     */
    private Cast cast$$10;
    public final static Cast$$Parcelable.Creator<Cast$$Parcelable> CREATOR = new Creator<Cast$$Parcelable>() {


        @SuppressWarnings({
            "UnnecessaryLocalVariable"
        })
        public Cast$$Parcelable createFromParcel(Parcel parcel$$31) {
            Parcel parcel$$32 = parcel$$31;
            // A fresh map for each top-level read keeps ids from other parcels out.
            IdentityCollection identityMap$$8 = new IdentityCollection();
            return new Cast$$Parcelable(read(parcel$$32, identityMap$$8));
        }

        public Cast$$Parcelable[] newArray(int size) {
            return new Cast$$Parcelable[size] ;
        }

    }
    ;

    public Cast$$Parcelable(Cast cast$$9) {
        cast$$10 = cast$$9;
    }

    public void writeToParcel(Parcel parcel$$28, int flags) {
        // A fresh map per top-level write scopes the ids to this one parcel.
        write(cast$$10, parcel$$28, flags, (new IdentityCollection()));
    }

    public static void write(Cast cast$$8, Parcel parcel$$29, int flags$$8, IdentityCollection identityMap$$9) {
        // -1 means this Cast has not been written yet; any other value is its earlier id, and only
        // that id is sent.
        int parcelerObjectId$$15 = identityMap$$9 .getKey(cast$$8);
        if (parcelerObjectId$$15 != -1) {
            parcel$$29 .writeInt(parcelerObjectId$$15);
        } else {
            // Recording the Cast before its lists means any later reference to the same Cast in
            // this graph is written as just this id.
            parcel$$29 .writeInt(identityMap$$9 .put(cast$$8));
            // Layout per list: two singers write 2, then each singer's record; an empty list
            // writes 0 and no elements; a null list writes -1, so read can tell null from empty.
            if (cast$$8 .singers!= null) {
                parcel$$29 .writeInt((cast$$8 .singers.size()));
                for (Person person : cast$$8 .singers) {
                    Person$$Parcelable.write(person, parcel$$29, flags$$8, identityMap$$9);
                }
            } else {
                parcel$$29 .writeInt(-1);
            }
            // Same layout for actors; the order of these six blocks is the wire format that read
            // mirrors.
            if (cast$$8 .actors!= null) {
                parcel$$29 .writeInt((cast$$8 .actors.size()));
                for (Person person$$0 : cast$$8 .actors) {
                    Person$$Parcelable.write(person$$0 , parcel$$29, flags$$8, identityMap$$9);
                }
            } else {
                parcel$$29 .writeInt(-1);
            }
            if (cast$$8 .songWriters!= null) {
                parcel$$29 .writeInt((cast$$8 .songWriters.size()));
                for (Person person$$1 : cast$$8 .songWriters) {
                    Person$$Parcelable.write(person$$1 , parcel$$29, flags$$8, identityMap$$9);
                }
            } else {
                parcel$$29 .writeInt(-1);
            }
            if (cast$$8 .directors!= null) {
                parcel$$29 .writeInt((cast$$8 .directors.size()));
                for (Person person$$2 : cast$$8 .directors) {
                    Person$$Parcelable.write(person$$2 , parcel$$29, flags$$8, identityMap$$9);
                }
            } else {
                parcel$$29 .writeInt(-1);
            }
            if (cast$$8 .musicComposers!= null) {
                parcel$$29 .writeInt((cast$$8 .musicComposers.size()));
                for (Person person$$3 : cast$$8 .musicComposers) {
                    Person$$Parcelable.write(person$$3 , parcel$$29, flags$$8, identityMap$$9);
                }
            } else {
                parcel$$29 .writeInt(-1);
            }
            // Writers come last, matching the last list read consumes.
            if (cast$$8 .writers!= null) {
                parcel$$29 .writeInt((cast$$8 .writers.size()));
                for (Person person$$4 : cast$$8 .writers) {
                    Person$$Parcelable.write(person$$4 , parcel$$29, flags$$8, identityMap$$9);
                }
            } else {
                parcel$$29 .writeInt(-1);
            }
        }
    }

    public Cast getParcel() {
        return cast$$10;
    }

    public static Cast read(Parcel parcel$$30, IdentityCollection identityMap$$10) {
        // The first int of every Cast record is its object id.
        int parcelerObjectId$$16 = parcel$$30 .readInt();
        if (identityMap$$10 .containsKey(parcelerObjectId$$16)) {
            // A known id still marked reserved belongs to a Cast whose lists are still being read
            // further up, so deserialization stops with ParcelerRuntimeException.
            if (identityMap$$10 .isReserved(parcelerObjectId$$16)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known, finished id returns the instance already rebuilt rather than a copy.
            return ((Cast) identityMap$$10 .get(parcelerObjectId$$16));
        } else {
            // The empty Cast goes into the map under a reserved key before any nested Person is
            // read.
            int reservation$$4 = identityMap$$10 .reserve();
            Cast cast$$11 = new Cast();
            identityMap$$10 .put(reservation$$4, cast$$11);
            List<Person> list$$0;
            int int$$48 = parcel$$30 .readInt();
            // A negative count restores the null that write encoded as -1; a count of 0 gives an
            // empty list.
            if (int$$48 < 0) {
                list$$0 = null;
            } else {
                // A new ArrayList is always used, whatever List type the Cast held before it was
                // written.
                list$$0 = new ArrayList<Person>();
                // Each element goes through Person$$Parcelable.read with the shared map, so a
                // person listed as both singer and song writer comes back as one object in both
                // lists.
                for (int int$$49 = 0; (int$$49 <int$$48); int$$49 ++) {
                    Person person$$5;
                    person$$5 = (Person$$Parcelable.read(parcel$$30, identityMap$$10));
                    list$$0 .add(person$$5);
                }
            }
            // Assigned straight to the protected field, which the wrapper can reach from the same
            // package.
            cast$$11 .singers = (list$$0);
            List<Person> list$$1;
            int int$$50 = parcel$$30 .readInt();
            if (int$$50 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Person>();
                for (int int$$51 = 0; (int$$51 <int$$50); int$$51 ++) {
                    Person person$$6;
                    person$$6 = (Person$$Parcelable.read(parcel$$30, identityMap$$10));
                    list$$1 .add(person$$6);
                }
            }
            cast$$11 .actors = (list$$1);
            List<Person> list$$2;
            int int$$52 = parcel$$30 .readInt();
            if (int$$52 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<Person>();
                for (int int$$53 = 0; (int$$53 <int$$52); int$$53 ++) {
                    Person person$$7;
                    person$$7 = (Person$$Parcelable.read(parcel$$30, identityMap$$10));
                    list$$2 .add(person$$7);
                }
            }
            cast$$11 .songWriters = (list$$2);
            List<Person> list$$3;
            int int$$54 = parcel$$30 .readInt();
            if (int$$54 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<Person>();
                for (int int$$55 = 0; (int$$55 <int$$54); int$$55 ++) {
                    Person person$$8;
                    person$$8 = (Person$$Parcelable.read(parcel$$30, identityMap$$10));
                    list$$3 .add(person$$8);
                }
            }
            cast$$11 .directors = (list$$3);
            List<Person> list$$4;
            int int$$56 = parcel$$30 .readInt();
            if (int$$56 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList<Person>();
                for (int int$$57 = 0; (int$$57 <int$$56); int$$57 ++) {
                    Person person$$9;
                    person$$9 = (Person$$Parcelable.read(parcel$$30, identityMap$$10));
                    list$$4 .add(person$$9);
                }
            }
            cast$$11 .musicComposers = (list$$4);
            List<Person> list$$5;
            int int$$58 = parcel$$30 .readInt();
            if (int$$58 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new ArrayList<Person>();
                for (int int$$59 = 0; (int$$59 <int$$58); int$$59 ++) {
                    Person person$$10;
                    person$$10 = (Person$$Parcelable.read(parcel$$30, identityMap$$10));
                    list$$5 .add(person$$10);
                }
            }
            cast$$11 .writers = (list$$5);
            // Registers the completed Cast under the stream id, so later records with that id
            // resolve to it.
            identityMap$$10 .put(parcelerObjectId$$16, cast$$11);
            return cast$$11;
        }
    }

    public int describeContents() {
        return  0;
    }

}
