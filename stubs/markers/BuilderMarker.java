// Stand-in for the marker argument of the generated builders' second constructor.
package markers;

public final class BuilderMarker {
}
