// Stand-in for the game's StringRepresentable: only the codec factory the mod calls.
package net.minecraft.util;

import java.util.function.Supplier;

public interface StringRepresentable {
    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) {
        return new EnumCodec<>(values);
    }

    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        private final Supplier<E[]> values;

        EnumCodec(Supplier<E[]> values) {
            this.values = values;
        }
    }
}
