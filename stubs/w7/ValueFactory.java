// Stand-in for the library's value factory interface.
package w7;

public interface ValueFactory {
}
