/*
 * Immutable holder for an app version code, a minimum active version code, a description and a
 * flag for showing an optional update. All four are set once in the constructor and only read back
 * through getters, with no comparison or logic here.
 */
package ir.bratera.bratera.data.model.entity;

public class AppVersionInfo {

    private int versionCode, minimumActiveVersionCode;
    private String description;
    private boolean needShowOptionalUpdate;

    public AppVersionInfo(int versionCode, int minimumActiveVersionCode, String description, boolean needShowOptionalUpdate) {
        this.versionCode = versionCode;
        this.minimumActiveVersionCode = minimumActiveVersionCode;
        this.description = description;
        this.needShowOptionalUpdate = needShowOptionalUpdate;
    }

    public String getDescription() {
        return description;
    }

    public int getMinimumActiveVersionCode() {
        return minimumActiveVersionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isNeedShowOptionalUpdate() {
        return needShowOptionalUpdate;
    }
}
