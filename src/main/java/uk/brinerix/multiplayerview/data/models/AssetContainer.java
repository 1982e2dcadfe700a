/*
 * Wraps one untyped object behind a getter and setter, so callers must cast it back to their own
 * type. The factory method and constructor both store it, and the no-argument form leaves it null.
 */
package uk.brinerix.multiplayerview.data.models;

/**
 * Holds one app-side asset object (the app's own model) next to a video, so the library can carry
 * it without knowing its type.
 */
public class AssetContainer {

    protected Object assetObject;

    public AssetContainer() {
    }

    public AssetContainer(Object assetObject) {
        this.assetObject = assetObject;
    }

    public static AssetContainer createAssetContainer(Object assetObject) {
        return new AssetContainer(assetObject);
    }

    public Object getAssetObject() {
        return assetObject;
    }

    public void setAssetObject(Object assetObject) {
        this.assetObject = assetObject;
    }
}
