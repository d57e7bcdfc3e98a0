/*
 * Immutable Map.Entry whose kind field picks its behavior. Kind 0 gives standard map-entry
 * equality, hashing and key=value text. Other kinds fall back to the Object versions of equals,
 * hashCode and toString. Every kind returns the stored key and value and rejects setValue with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyMapEntry implements Map.Entry, EntryMarker {
  public final int kind;
  public final Object key;
  public final Object value;

  public ReadOnlyMapEntry(Object key, int kind, Object value) {
  this.kind = kind;
    this.key = key;
  this.value = value;
  }

  @Override
  public boolean equals(Object object) {
 switch (this.kind) {
 case 0: {
  Map.Entry entry;
  if (object instanceof Map.Entry) {
      entry = (Map.Entry) object;
  } else {
      entry = null;
  }
  boolean ok = false;
  if (entry != null) {
   // Equal only to another Map.Entry whose key and value both match by StringEquality.areEqual;
   // non-entries and null give false.
   if (StringEquality.areEqual(entry.getKey(), this.key) && StringEquality.areEqual(entry.getValue(), getValue())) {
ok = true;
   }
  }
  return ok;
 }
    default: return super.equals(object);
   }
  }

  @Override
  public final Object getKey() {
   switch (this.kind) {
      case 0: return this.key;
      default: return this.key;
     }
  }

  @Override
  public Object getValue() {
   switch (this.kind) {
      case 0: return this.value;
      default: return this.value;
     }
  }

  @Override
  public int hashCode() {
   switch (this.kind) {
   case 0: {
     int hashCode;
     Object obj = this.key;
     int kHashCode = 0;
     if (obj == null) {
         hashCode = 0;
     } else {
    hashCode = obj.hashCode();
     }
     Object vHashCode = getValue();
     if (vHashCode != null) {
    kHashCode = vHashCode.hashCode();
     }
     // A null key or value contributes 0, so the hash is the key hash XOR the value hash; for
     // example, a null key with value hash 5 gives 5.
     return hashCode ^ kHashCode;
    }
    default: return super.hashCode();
   }
  }

  @Override
  public Object setValue(Object newValue) {
   switch (this.kind) {
   case 0: {
     throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    default: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
  }

  @Override
  public String toString() {
   switch (this.kind) {
      case 0: {
        // Example: key "a" with value 1 renders as a=1.
        return this.key + "=" + getValue();
     }
    default: return super.toString();
   }
  }
}
