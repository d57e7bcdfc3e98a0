/*
 * kotlinx.serialization serializer for byte[] that supplies byte-specific sizing, element
 * decoding, builder conversion and encoding to the shared ArraySerializerBase flow. Decoding
 * appends bytes to a ByteArrayBuilder one element at a time through readElement. Encoding writes
 * the first given number of bytes as indexed elements.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ByteArraySerializer extends ArraySerializerBase {
  public static final ByteArraySerializer INSTANCE =
  new ByteArraySerializer(ByteArrayDescriptor.INSTANCE);

 public ByteArraySerializer(SerialDescriptor descriptor) {
  super(descriptor);
 }

 @Override
  public final int size(Object collection) {
   byte[] a = (byte[]) collection;
   a.getClass();
   return a.length;
 }

 @Override
 public final void readElement(Decoder decoder, int index, Object builder) {
   ByteArrayBuilder b = (ByteArrayBuilder) builder;
  b.getClass();
    byte value = decoder.decodeByteElement(this.descriptor, index);
    // The builder is grown if needed before the write at position, and then position advances by
    // one.
    ArrayBuilders.ensureBuilder(b);
    b.buffer[b.position++] = value;
 }

 @Override
  public final Object toBuilder(Object collection) {
   byte[] array = (byte[]) collection;
   array.getClass();
     ByteArrayBuilder builder = new ByteArrayBuilder();
   // The builder starts on the existing array with position at its end, so later reads append
   // after the current contents.
   builder.buffer = array;
     builder.position = array.length;
    builder.ensureCapacity(10);
   return builder;
 }

 @Override
  public final Object empty() {
     return new byte[0];
 }

 @Override
  public final void writeContent(Encoder encoder, Object collection, int indexed) {
   byte[] array = (byte[]) collection;
 encoder.getClass();
 array.getClass();
 // Only the first indexed elements are written; with indexed 0 nothing is encoded.
 for (int i = 0; i < indexed; i++) {
  byte element = array[i];
     encoder.encodeElement(this.descriptor, i);
      encoder.encodeByte(element);
   }
 }
}
