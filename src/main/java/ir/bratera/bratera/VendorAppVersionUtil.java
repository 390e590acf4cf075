/*
 * Gives the installed app's version code to callers that get it injected through Hilt, which
 * supplies the application context.
 */
package ir.bratera.bratera;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * The installed version of this app, read from the package manager.
 */
public class VendorAppVersionUtil {
    private final Context context;

    @Inject
    public VendorAppVersionUtil(@ApplicationContext Context context) {
        this.context = context;
    }

    public long getVersionCode() {
        PackageInfo info = getPackageInfo();
        // PackageInfoCompat reads the long version code on newer platforms and the older int code
        // before them; when the lookup fails, the code built into BuildConfig is returned.
        return info != null ? PackageInfoCompat.getLongVersionCode(info) : BuildConfig.VERSION_CODE;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
