// Stand-in for the cast framework's analytics feature enum (RecordMessage's entries; the cast pieces record its values).
package app.proto;

public enum FeatureEvent {
    CAST_OUTPUT_SWITCHER_ENABLED,
    CAST_TRANSFER_TO_LOCAL_ENABLED,
    CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT,
    INSTRUCTIONS_VIEW
}
