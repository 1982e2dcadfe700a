/*
 * Holds the main menu for the whole process. getInstance creates the single MenuUtils the first
 * time it is asked, setMenu stores a Menu that wraps a copy of the loaded options, and getMenu
 * returns it to any caller after that.
 */
package uk.brinerix.template.widgets.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's main menu once it is loaded, so any screen can look up an option of it (for
 * example the search option). The items are the menu's options, in menu order.
 */
public class MenuUtils {

    private static MenuUtils instance;

    private Menu menu;

    /**
     * Synchronized, so concurrent first calls still end up with one instance.
     */
    public static synchronized MenuUtils getInstance() {
        if (instance == null) {
            instance = new MenuUtils();
        }
        return instance;
    }

    /**
     * Null until a menu is set.
     */
    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        // Replaces any earlier menu; setting null makes getMenu return null again.
        this.menu = menu;
    }

    public static class Menu {

        private final List<Object> items;

        /**
         * The items are copied; a null list gives an empty menu.
         */
        public Menu(List<?> items) {
            this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        }

        /**
         * Returns the menu's own list, not a copy, so a change made through it is seen by every
         * later caller.
         */
        public List<Object> getItems() {
            return items;
        }
    }
}
