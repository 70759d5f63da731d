// Stand-in for protobuf-lite's Internal.IntList: a list field of ints.
package app.proto;

public interface IntValueList extends ProtoList<Integer> {
}
