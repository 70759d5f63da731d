// Stand-in for the Cast framework's media router binder interface.
package app.proto;

import android.os.IInterface;

public interface MediaRouter extends IInterface {
}
