// Stand-in for the argument of OptionsBuilder's second constructor.
package s5;

public final class BuilderArg {
}
