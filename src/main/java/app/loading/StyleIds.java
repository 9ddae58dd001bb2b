package app.loading;

/**
 * Style ids passed to dialog constructors.
 */
public final class StyleIds {
  public static final int custom_dialog2 = com.caltenor.cutie.R.style.custom_dialog2;
}
