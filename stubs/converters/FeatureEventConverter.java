// Stand-in for the generated converter from RecordMessage's stored ints to FeatureEvent values.
package converters;

import app.proto.FeatureEvent;
import app.proto.ValueConverter;

public final class FeatureEventConverter implements ValueConverter<Integer, FeatureEvent> {
}
