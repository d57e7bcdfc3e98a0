/*
 * Joins two modifiers into one ordered pair: transform threads a value through first and then
 * second, matches succeeds when either side matches, and isSimple holds only when both do.
 */
package unnamed;

public final class CombinedGlanceModifier implements Modifier2 {
   public final Modifier2 first;
   public final Modifier2 second;

   public CombinedGlanceModifier(Modifier2 first, Modifier2 second) {
      this.first = first;
      this.second = second;
   }

   // Runs the first converter, then feeds its result to the second.
   @Override
   public final Object transform(BinaryFunction function, Object initial) {
      Object intermediate = this.first.transform(function, initial);
      return this.second.transform(function, intermediate);
   }

   @Override
   public final boolean matches(SubmitHandler predicate) {
      // Short-circuits, so second is not asked when first already matches.
      return this.first.matches(predicate) || this.second.matches(predicate);
   }

   @Override
   public final boolean isSimple() {
      return this.first.isSimple() && this.second.isSimple();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Order counts: a pair (a, b) equals (b, a) only when a equals b.
      if (other instanceof CombinedGlanceModifier) {
         CombinedGlanceModifier chained = (CombinedGlanceModifier)other;
         if (this.first.equals(chained.first) && Equality.areEqual(this.second, chained.second)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      // Mixes both hashes in an order-sensitive way: a first hash of 2 and a second hash of 3 give
      // 3 * 31 + 2 = 95.
      return this.second.hashCode() * 31 + firstHash;
   }

   @Override
   public final String toString() {
      return TextBuilders.appendAndBuild(new StringBuilder("["), (String)this.transform(NodeUpdateKey.TO_STRING, ""), ']');
   }
}
