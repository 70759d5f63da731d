/*
 * Marks a ProtoList whose elements are boxed Long values.
 */
package app.proto;

public interface LongList extends ProtoList<Long> {
}
