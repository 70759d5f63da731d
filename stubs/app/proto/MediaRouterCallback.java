// Stand-in for the Cast framework's media router callback binder interface.
package app.proto;

import android.os.IInterface;

public interface MediaRouterCallback extends IInterface {
}
