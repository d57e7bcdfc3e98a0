/*
 * line is built by DateParser.repeat; doubleLine is initialised after it and joins two copies with
 * a newline.
 */
package unnamed;

public abstract class Separators {
    public static final String line = DateParser.repeat("H", 10);
    public static final String doubleLine = Separators.line + "\n" + Separators.line;
}
