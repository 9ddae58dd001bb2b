package app.loading;

/**
 * Layout ids passed to setContentView.
 */
public final class LayoutIds {
  public static final int c_loading = com.caltenor.cutie.R.layout.c_loading;
}
