// Stand-in for the media router's router parameters (androidx.mediarouter's MediaRouterParams).
package routing;

public final class RouterSettings {
    public final boolean transferToLocalEnabled;

    public RouterSettings(Builder builder) {
        this.transferToLocalEnabled = builder.transferToLocalEnabled;
    }

    public static final class Builder {
        public boolean outputSwitcherEnabled;
        public boolean transferToLocalEnabled;
    }
}
