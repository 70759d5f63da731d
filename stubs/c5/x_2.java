// Stand-in for the Cast framework's session manager service interface.
package c5;

import android.os.RemoteException;

public interface x_2 {
    /** Adds a cast state listener. */
    void V0(m0_2 castStateListener) throws RemoteException;

    void removeCastStateListener(m0_2 castStateListener) throws RemoteException;
}
