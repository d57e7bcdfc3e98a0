/*
 * Singleton serializer for short values whose descriptor is named kotlin.Short with kind SHORT.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveTypeDescriptor SHORT_DESCRIPTOR;

    static {
        PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Short", PrimitiveTypeKind.SHORT);
        SHORT_DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readShort();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return SHORT_DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is narrowed to 16 bits, so 70000 is written as 4464; a value that is not a
        // Number fails the cast.
        encoder.writeShort(((Number) value).shortValue());
    }
}
