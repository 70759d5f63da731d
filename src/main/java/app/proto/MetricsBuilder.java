/*
 * A builder for Metrics, always seeded with its registered default instance.
 */
package app.proto;

public final class MetricsBuilder extends AbstractMessageBuilder<Metrics, MetricsBuilder> {
    public MetricsBuilder() {
        super(Metrics.getDefaultInstance());
    }
}
