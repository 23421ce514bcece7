// Stand-in: zxing's GenericGFPoly, a polynomial over a GaloisField, as far as GaloisField builds
// one (its zero).
package unnamed;

public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
