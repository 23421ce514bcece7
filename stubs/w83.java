// Stand-in: kotlin Unit under its minified name w83.a (UnitValue is its other name).
package unnamed;

public class w83 {
    public static final w83 a = new w83();
}
