package app.resources;

/** Attribute resource ids of a styleable group. */
public final class ThemeAttrs {
  /**
   * Seven ids in ascending order; entries are addressed by position, so keep this order.
   */
  public static final int[] attrIds =
      new int[] {
        2130903742,
        2130903743,
        2130903744,
        2130903745,
        2130903746,
        2130903747,
        2130903748
      };
}
