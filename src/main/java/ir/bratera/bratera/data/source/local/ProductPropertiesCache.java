/*
 * Lazily creates one shared instance on the first getInstance call and returns that same object on
 * every later call.
 */
package ir.bratera.bratera.data.source.local;

public class ProductPropertiesCache {

    private static ProductPropertiesCache instance;

    private ProductPropertiesCache() {}

    public static ProductPropertiesCache getInstance() {
        if (instance == null) {
            instance = new ProductPropertiesCache();
        }
        return instance;
    }

}
