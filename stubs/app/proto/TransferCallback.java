// Stand-in for the Cast framework's router transfer callback (the stand-in never transfers).
package app.proto;

public final class TransferCallback {
    public final CastTransferController controller;

    public TransferCallback(CastTransferController controller) {
        this.controller = controller;
    }
}
