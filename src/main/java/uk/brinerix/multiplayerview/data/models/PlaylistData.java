/*
 * Every read goes through getItems, so a subclass that overrides it supplies the items for
 * getSize, get, the id lookups and filter. Each of these treats a null list as empty. The
 * constructor and setItems copy the given list, so later changes to the caller's list do not reach
 * the playlist, while getItems returns the live list. The list is transient, so serialization
 * skips it.
 */
package uk.brinerix.multiplayerview.data.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An ordered list of playlist items for the player and the video feature adapters. Subclasses that
 * keep their items elsewhere (e.g. a server playlist) override getItems().
 */
public class PlaylistData<T extends PlaylistItemData> {

    protected transient List<T> playlistItems = new ArrayList<>();

    public PlaylistData() {
    }

    public PlaylistData(List<T> items) {
        if (items != null) {
            // A null argument keeps the empty default list.
            playlistItems = new ArrayList<>(items);
        }
    }

    public static <T extends PlaylistItemData> PlaylistData<T> createPlaylistData(List<T> items) {
        return new PlaylistData<>(items);
    }

    public List<T> getItems() {
        return playlistItems;
    }

    public void setItems(List<T> items) {
        playlistItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public int getSize() {
        List<T> items = getItems();
        return items == null ? 0 : items.size();
    }

    public T get(int index) {
        List<T> items = getItems();
        // A negative or out-of-range index returns null instead of throwing; for example, get(3)
        // on three items is null.
        return items != null && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * Items whose id equals the given one, in playlist order.
     */
    public List<T> filterPlaylistItemsById(String itemId) {
        // A null itemId matches nothing, so the result is empty.
        return filter(true, item -> itemId != null && itemId.equals(item.getItemId()));
    }

    /**
     * Every index at which an item with the same id as the given one stands (empty if none).
     */
    public List<Integer> getPlaylistItemIndexOf(PlaylistItemData item) {
        List<Integer> indices = new ArrayList<>();
        List<T> items = getItems();
        if (items == null || item == null) {
            return indices;
        }
        for (int i = 0; i < items.size(); i++) {
            T current = items.get(i);
            // Null entries are skipped. If isSameItemId compares ids, items with ids a, b, a and a
            // given item with id a give [0, 2].
            if (current != null && current.isSameItemId(item)) {
                indices.add(i);
            }
        }
        return indices;
    }

    /**
     * Items the predicate accepts, in playlist order. With skipNullItems, null entries are dropped
     * without asking the predicate; otherwise the predicate also decides on them.
     */
    public List<T> filter(boolean skipNullItems, Function1<? super T, Boolean> predicate) {
        List<T> result = new ArrayList<>();
        List<T> items = getItems();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            if (item == null && skipNullItems) {
                continue;
            }
            // Boolean.TRUE.equals counts a null answer from the predicate as a rejection instead
            // of failing on unboxing.
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                result.add(item);
            }
        }
        return result;
    }
}
