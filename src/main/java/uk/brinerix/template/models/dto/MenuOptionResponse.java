/*
 * Wraps a menu-option JSON response, made of a menu option and a screen. It works out whether the
 * screen holds one chosen block whose single widget carries a Layout. getSingleBlockConfig picks
 * that block, the type checks read its block type, and getSingleBlockConfigLayout returns the
 * widget's Layout, trying the list type first and then single. Each derived method recomputes the
 * block from data, so data, its menu option, its screen and the blocks list must all be non-null.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import kotlin.jvm.functions.Function0;

/**
 * The Class MenuOptionResponse.
 */
public class MenuOptionResponse {

    /**
     * The data.
     */
    @SerializedName("data")
    protected Data data;

    /**
     * Gets the data.
     *
     * @return the data
     */
    public Data getData() {
        return data;
    }

    @Nullable
    public Blocks getSingleBlockConfig() {
        // With auto-play video and exactly two blocks, the second one is taken; otherwise exactly
        // one block gives block 0. Any other count, such as two blocks without auto-play or three
        // blocks, gives null.
        if (data.menuOption.isAutoPlayVideoOption() && data.screen.blocks.size() == 2) {
            return data.screen.blocks.get(1);
        }
        else if (data.screen.blocks.size() == 1) {
            return data.screen.blocks.get(0);
        }

        return null;
    }

    public boolean isVerticalSingleBlockConfigLayout() {
        Layout singleBlockConfigLayout = getSingleBlockConfigLayout();

        // Finding no layout counts as neither vertical nor horizontal.
        if (singleBlockConfigLayout != null) {
            return singleBlockConfigLayout.isVerticalOrientation();
        }

        return false;
    }

    public boolean isHorizontalSingleBlockConfigLayout() {
        Layout singleBlockConfigLayout = getSingleBlockConfigLayout();

        if (singleBlockConfigLayout != null) {
            return singleBlockConfigLayout.isHorizontalOrientation();
        }

        return false;
    }

    @Nullable
    public Layout getSingleBlockConfigLayout() {
        // A list-type block's layout wins; only when that lookup yields null is the single-type
        // lookup tried.
        return getListSingleBlockConfigLayout() != null
                ? getListSingleBlockConfigLayout() : getSingleSingleBlockConfigLayout();
    }

    @Nullable
    public Layout getListSingleBlockConfigLayout() {
        return getSingleBlockConfigLayout(this::isListBlockConfig);
    }

    @Nullable
    public Layout getSingleSingleBlockConfigLayout() {
        return getSingleBlockConfigLayout(this::isSingleBlockConfig);
    }

    @Nullable
    public Layout getSingleBlockConfigLayout(Function0<Boolean> checkBlockConfigType) {
        Blocks singleBlockConfig = getSingleBlockConfig();

        // Every check must pass: the block type matches, a block was chosen, and its content holds
        // exactly one widget. Because of the && order, the type predicate runs first and itself
        // calls getSingleBlockConfig again.
        if (checkBlockConfigType.invoke() && singleBlockConfig != null && singleBlockConfig.getContent() != null && singleBlockConfig.getContent().size() == 1) {
            Widgets widgets = singleBlockConfig.getContent().get(0);

            return widgets.getLayout();
        }

        return null;
    }

    public boolean isSingleBlockConfig() {
        return checkSinglePlaylistConfigType("single");
    }

    public boolean isListBlockConfig() {
        return checkSinglePlaylistConfigType("list");
    }

    public boolean checkSinglePlaylistConfigType(String configType) {
        Blocks singleBlockConfig = getSingleBlockConfig();

        if (singleBlockConfig != null) {
            // Case-insensitive, so List or SINGLE also match.
            return singleBlockConfig.getBlockType().equalsIgnoreCase(configType);
        }

        return false;
    }

    /**
     * The Class Data.
     */
    public static class Data {


        /**
         * The menu option.
         */
        @SerializedName("menu_option")
        protected Options menuOption;


        /**
         * The screen.
         */
        @SerializedName("screen")
        protected Screen screen;

        /**
         * Gets the menu option.
         *
         * @return the menu option
         */
        public Options getMenuOption() {
            return menuOption;
        }

        /**
         * Gets the screen.
         *
         * @return the screen
         */
        public Screen getScreen() {
            return screen;
        }

    }

}
