/*
 * State for transferring Cast playback, targeting API 30: the set of active session clients, a
 * retry counter starting at zero, the current session handle, a pending result and a session
 * snapshot.
 */
package app.proto;

import android.annotation.TargetApi;

import java.util.HashSet;
import java.util.Set;

@TargetApi(30)
public final class CastTransferController {
    public final Set<castframework.SessionClient> activeClients = new HashSet<>();
    public static final logging.CastLogger LOG = new logging.CastLogger("TransferController");
    public int retryCount = 0;
    public castframework.SessionHandle session;
    public PendingTask<Void> sessionResult;
    public castcore.SessionSnapshot sessionManager;
}
