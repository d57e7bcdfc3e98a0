/*
 * Empty abstract base that marks subclasses as ScreenContentFunction implementations without
 * adding members.
 */
package unnamed;

public abstract class AbstractComposableLambda implements ScreenContentFunction {
}
