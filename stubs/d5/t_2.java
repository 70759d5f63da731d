// Stand-in for the Cast framework's stop request of the remote media client.
package d5;

import org.json.JSONObject;

public final class t_2 implements Runnable {
    private final RemotePlaybackClient client;

    /**
     * customData is dropped; the Cast stop request would send it to the receiver.
     */
    public t_2(RemotePlaybackClient client, JSONObject customData) {
        this.client = client;
    }

    @Override
    public void run() {
        client.device.stop();
    }
}
