/*
 * Holds three fixed view ids, which Java inlines wherever they are read.
 */
package app.ids;

/** View resource ids. */
public final class ResourceIds {
      public static final int firstId = 2131361794;

      public static final int secondId = 2131361816;

      public static final int thirdId = 2131361828;
}
