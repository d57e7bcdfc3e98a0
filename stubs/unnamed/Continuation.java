// Stands for kotlin.coroutines.Continuation under its invented name.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation {
}
