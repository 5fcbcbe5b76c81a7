// Stand-in for Glide 3's ManifestParser (served as 3.8.0 but clashes with the app's Glide 4): parse() builds every module the manifest names in
// an application meta-data entry whose value is "GlideModule".
package glide3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class ManifestParser {
    public final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<GlideModule> parse() {
        List<GlideModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("GlideModule".equals(info.metaData.get(key))) {
                        modules.add((GlideModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to parse GlideModule metadata", e);
        }
        return modules;
    }
}
