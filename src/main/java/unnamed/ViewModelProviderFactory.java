package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.glance.appwidget.UnmanagedSessionReceiver;

public class ViewModelProviderFactory implements ApplierHost, Factory,
        TimeOperations {
    public static ViewModelProviderFactory instance;
    public static ViewModelProviderFactory defaultInstance;

    /**
     * Creates a [ViewModelProvider] for the owner's store. When bit 2 of [flags] is set, the
     * given factory is replaced by the owner's default factory, or by [NewInstanceFactory.f]
     * if the owner has none. The creation extras are the owner's defaults when available.
     */
    public static ViewModelProvider createViewModelProvider
    (
        ViewModelStoreOwner owner,
        NewInstanceFactory factory,
        int flags
    ) 
    {
        Factory resolvedFactory = factory;
        if((flags & 2) != 0) resolvedFactory = 
        owner instanceof HasDefaultViewModelProviderFactory 
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
            : NewInstanceFactory.f;
        
        // The creation extras come from the owner whenever it has defaults, whether or not bit 2
        // of flags is set.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : EmptyCreationExtras.b;

        return new ViewModelProvider(owner.getViewModelStore(), resolvedFactory, extras);
    }

    /**
     * Throws ClassCastException when the slot already holds an entry. The check runs under the
     * UnmanagedSessionReceiver.Companion lock.
     */
    public static void checkSlotAvailable(int slot) {
        synchronized (UnmanagedSessionReceiver.Companion) {
            if (UnmanagedSessionReceiver.Companion.getSession(slot) != null) {
                throw new ClassCastException();
            }
        }
    }

    /** @noinspection rawtypes*/
    @Override
    public ViewModel createInstance(Class modelClass) {
        return ClassMapping.newInstanceOf(modelClass);
    }

    @Override
    public ViewModel createInstanceWithExtras(Class modelClass, Extras extras) {
        // The extras are ignored. Every creation path ends in ClassMapping.newInstanceOf.
        return createInstance(modelClass);
    }

    @Override
    public ViewModel createInstanceFromKClass(KClassRef kClass, Extras extras) {
        return createInstanceWithExtras(ClassUtils.toJavaClass(kClass), extras);
    }

    public boolean hasContent(CharSequence str) {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public TimeValue pickLast(long reference, TimeValue a, TimeValue b, TimeValue c) {
        // Always returns c. The reference time, a and b have no effect.
        return c;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public TimeValue selectByOffset(long offset, TimeValue c2, TimeValue c1, TimeValue c0) {
        // A negative offset selects c2, and zero or a positive offset selects c1. c0 is never
        // returned.
        return offset < 0 ? c2 : c1;
    }
}
