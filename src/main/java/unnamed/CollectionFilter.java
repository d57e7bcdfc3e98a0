/*
 * Wraps a collection as a one-argument action: modes 0 and 1 test whether the argument is in it,
 * while any other mode trims the argument, which must be a List, to the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements ScrollAction
{
    public final int mode;
    
    public final Collection collection;
    
    public CollectionFilter(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }
    
    @Override
    public final Object invoke(Object value) 
    {
        Collection collection = this.collection;
        switch(mode)
        {
            case 0:
                return collection.contains(value);
            case 1:
                return collection.contains(value);
            default:
                return ((List) value).retainAll(collection);
        }
    }
}
