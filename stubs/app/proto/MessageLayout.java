// Stand-in for protobuf-lite's RawMessageInfo under the name the AppInfo family uses.
package app.proto;

public final class MessageLayout extends RawMessageInfo {
    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
