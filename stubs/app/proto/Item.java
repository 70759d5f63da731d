// Stand-in for the generated message of MutableMessageA's repeated items.
package app.proto;

public final class Item {
}
