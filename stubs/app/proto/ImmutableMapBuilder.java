// Stand-in for Guava's ImmutableMap that an entry array belongs to.
package app.proto;

public final class ImmutableMapBuilder {
}
