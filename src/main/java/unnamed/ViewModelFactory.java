/*
 * Ignores the requested class and returns a new ScreenViewModel on every call.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelCreator {
   @Override
   public final BaseViewModel create(Class modelClass) {
      return new ScreenViewModel();
   }
}
