// Stand-in for protobuf-lite's Internal.ListAdapter.Converter: turns a stored value into an enum value.
package app.proto;

public interface ValueConverter<F, T> {
}
