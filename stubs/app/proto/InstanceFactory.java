// Stand-in for protobuf-lite's NewInstanceSchema: makes new message instances.
package app.proto;

public class InstanceFactory {
}
