// Stand-in for the Cast framework's media metadata: a media type, text values by key and images.
package b5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class j_2 {
    public final int mediaType;
    public final Map<String, String> values = new HashMap<>();
    public final List<m5.a_2> g = new ArrayList<>();

    public j_2(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Unlike Cast, keys go unchecked.
     */
    public void r(String key, String value) {
        values.put(key, value);
    }
}
