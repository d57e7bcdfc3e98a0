/*
 * Holds a count paired with a long timestamp; both are fixed at construction.
 */
package unnamed;

public final class CountedTimestamp {
   public final int count;
   public final long timestamp;

   public CountedTimestamp(int count, long timestamp) {
      this.count = count;
      this.timestamp = timestamp;
   }
}
