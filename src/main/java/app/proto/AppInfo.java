/*
 * A message type with two string fields and a presence bit field, built around one default
 * instance that the static block creates and registers before any other use. The dispatch method
 * answers numbered requests from the shared message runtime with a marker byte, a field layout, a
 * fresh message, a builder or the default instance. The static setName method mutates a given
 * message directly.
 */
package app.proto;

import java.util.Objects;

public final class AppInfo extends BaseMessage<AppInfo, AppInfoBuilder> implements MessageView {
    private static final AppInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String label = "";
    private String name = "";

    static {
        AppInfo appInfo = new AppInfo();
        DEFAULT_INSTANCE = appInfo;
        BaseMessage.registerDefaultInstance(AppInfo.class, appInfo);
    }

    @Override
    public final Object dispatch(int method, Object argument, Object extra) {
        // The request number is shifted down by one. Request 1 gives the byte 1, 3 the layout, 4 a
        // new message, 5 a builder and 6 the default instance, and any other number returns null.
        method--;
        if (method != 0) {
            Object[] fieldInfo;
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new AppInfoBuilder(null);
                }
                return new AppInfo();
            }
            fieldInfo = new Object[]{"", "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return Byte.valueOf((byte) 1);
    }

    public static AppInfoBuilder newBuilder() {
        return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AppInfo appInfo, String name) {
        Objects.requireNonNull(name);
        // Bit 0 records that name has been set, and a null name throws before either field
        // changes.
        appInfo.bitField0 |= 1;
        appInfo.name = name;
    }
}
