/*
 * Shared size constants: DpValue tokens from 4 to 48 dp created through DpValues.create, plus
 * zeroDp, a FixedSize of 0.
 */
package unnamed;

public abstract class SizeTokens {
  public static final DpValue size48Dp = DpValues.create(48.0f);
  public static final DpValue size28Dp = DpValues.create(28.0f);
  public static final DpValue size32Dp = DpValues.create(32.0f);
  public static final DpValue size4Dp = DpValues.create(4.0f);
  public static final DpValue size16Dp = DpValues.create(16.0f);
  public static final DpValue size20Dp = DpValues.create(20.0f);
  public static final DpValue size12Dp = DpValues.create(12.0f);
  /**
   * Assigned in the static block, which runs after every field initializer above it.
   */
  public static final FixedSize zeroDp;
  public static final DpValue size8Dp = DpValues.create(8.0f);

  static {
    new FixedSize(48.0f);
    new FixedSize(28.0f);
    new FixedSize(32.0f);
    new FixedSize(4.0f);
    new FixedSize(16.0f);
    new FixedSize(20.0f);
    new FixedSize(12.0f);
    zeroDp = new FixedSize(0.0f);
    new FixedSize(8.0f);
  }
}
