// Stand-in for the Cast framework's web image: an image address and its size.
package m5;

import android.net.Uri;

public final class a_2 {
    public final Uri url;
    public final int width;
    public final int height;

    public a_2(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
