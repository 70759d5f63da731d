// Stand-in for the shared factory interface that BitstreamFormatter's mapFactory answers: it creates maps.
package app.proto;

public interface ObjectPool {
    Object createMap();
}
