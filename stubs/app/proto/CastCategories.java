// Stand-in for the Cast framework's route category builder: the cast category for a receiver
// application, as "prefix/applicationId[/namespace,...]".
package app.proto;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;

public final class CastCategories {
    public static String forApplication(String applicationId) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        return forApplicationWithNamespaces("com.google.android.gms.cast.CATEGORY_CAST", applicationId, Collections.<String>emptyList(), false, true);
    }

    /** The two flags are receiver launch options that the stand-in routes do not tell apart. */
    public static String forApplicationWithNamespaces(String prefix, String applicationId, Collection<String> namespaces, boolean flag1, boolean flag2) {
        String category = prefix + "/" + applicationId;
        return namespaces.isEmpty() ? category : category + "/" + TextUtils.join(",", namespaces);
    }
}
