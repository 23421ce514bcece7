/*
 * Builds exponent and logarithm tables for a binary Galois field from a primitive polynomial, then
 * multiplies nonzero elements by adding their logarithms. The static block builds six fields but
 * keeps only the 256-element one with polynomial 285 and generator base 0.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_CODE_FIELD = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int baseField) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = baseField;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            // Doubling multiplies by x. When the value reaches size, XOR with the primitive
            // reduces it. With size 16 and primitive 19, 8 doubles to 16, and 16 ^ 19 = 3.
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= (size - 1);
            }
        }
        // Stops at size - 1 because the exponent sequence cycles with period size - 1. logTable[0]
        // is never set, and multiply screens out zero first.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Nonzero elements form a cyclic group of order size - 1, so the summed logs wrap at that
        // value. With size 16, logs 9 and 10 give 19 % 15 = 4.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("GF(0x");
        p.append(Integer.toHexString(this.primitive));
        p.append(',');
        p.append(this.size);
        p.append(')');
        return p.toString();
    }
}
