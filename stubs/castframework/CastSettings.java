// Stand-in for the Cast framework's cast options.
package castframework;

import java.util.ArrayList;
import java.util.List;

public final class CastSettings {
    public final String receiverApplicationId;
    public final List<String> supportedNamespaces = new ArrayList<>();
    /**
     * This is false here, while the Cast framework's options builder defaults it to true.
     */
    public boolean resumeSavedSession;
    public boolean outputSwitcherEnabled;
    public boolean transferToLocalEnabled;

    public CastSettings(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public List<String> namespaces() {
        return supportedNamespaces;
    }
}
