// Stand-in for the Cast framework's wrapper that hands a cast state listener to the session manager.
package c5;

public final class m0_2 {
    public final f_2 listener;

    public m0_2(f_2 listener) {
        this.listener = listener;
    }
}
