/*
 * Holds fixed int identifiers as compile-time constants, so every use is inlined into the calling
 * class.
 */
package unnamed;

public final class RefreshLayoutIds {
  public static final int FixedBehind = 2131296261;
  public static final int FixedFront = 2131296262;
  public static final int MatchLayout = 2131296264;
  public static final int Scale = 2131296271;
  public static final int Translate = 2131296274;
  public static final int srl_tag = 2131297111;
}
