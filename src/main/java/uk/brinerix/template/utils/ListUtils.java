/*
 * Loops over lists that treat null as empty, driven by small callback interfaces: Predicate picks
 * elements, Transformer converts them and Applier consumes them. Supplier is only declared here.
 * The searches stop at the first match, while filter and map walk the whole list. Those two always
 * return a new ArrayList, even for a null input.
 */
package uk.brinerix.template.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list helpers and the one-method interfaces that go with them. Null lists are treated as
 * empty. Kept in Java so that Kotlin lambdas may take the elements as nullable or not.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public interface Predicate<T> {
        boolean apply(T item);
    }

    public interface Supplier<T> {
        T get();
    }

    public interface Applier<T> {
        void apply(T item);
    }

    /**
     * Implementers write only apply; transform is a default method that forwards to it.
     */
    public interface Transformer<A, B> {
        B apply(A item);

        /** The same as apply, for callers that name it so. */
        default B transform(A item) {
            return apply(item);
        }
    }

    /** The first element that matches, or null. */
    public static <T> T findFirstOrNull(List<T> list, Predicate<T> predicate) {
        // A matching element that is itself null also gives null, so callers cannot tell it apart
        // from no match.
        if (list == null) return null;
        for (T item : list) {
            if (predicate.apply(item)) return item;
        }
        return null;
    }

    /** The first matching element transformed, or defaultValue when none matches. */
    public static <T, R> R findFirstAndTransform(List<T> list, Predicate<T> predicate, Transformer<T, R> transformer, R defaultValue) {
        if (list == null) return defaultValue;
        for (T item : list) {
            // Only the matching element is transformed; defaultValue is returned as it is and
            // never passed through the transformer.
            if (predicate.apply(item)) return transformer.apply(item);
        }
        return defaultValue;
    }

    /** The index of the first element that matches, or -1. */
    public static <T> int indexOf(List<T> list, Predicate<T> predicate) {
        if (list == null) return -1;
        // The loop is indexed because the position is the result; on a LinkedList each get walks
        // from the head.
        for (int i = 0; i < list.size(); i++) {
            if (predicate.apply(list.get(i))) return i;
        }
        return -1;
    }

    /** A new list with the elements that match, in their order. */
    public static <T> List<T> filter(List<T> list, Predicate<T> predicate) {
        // The result is created before the null check, so callers always get a list they can add
        // to.
        List<T> result = new ArrayList<>();
        if (list == null) return result;
        for (T item : list) {
            if (predicate.apply(item)) result.add(item);
        }
        return result;
    }

    /** A new list with every element transformed, in their order. */
    public static <A, B> List<B> map(List<A> list, Transformer<A, B> transformer) {
        List<B> result = new ArrayList<>();
        if (list == null) return result;
        for (A item : list) {
            result.add(transformer.apply(item));
        }
        return result;
    }

    /**
     * Runs the callback on each element in order; a null list does nothing.
     */
    public static <T> void forEach(List<T> list, Applier<T> applier) {
        if (list == null) return;
        for (T item : list) {
            applier.apply(item);
        }
    }
}
