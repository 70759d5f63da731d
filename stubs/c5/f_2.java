// Stand-in for the Cast framework's cast state listener (the stand-in reports no cast states).
package c5;

public interface f_2 {
}
