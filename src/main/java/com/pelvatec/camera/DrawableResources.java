/*
 * Holds int resource constants as static finals in a class with no state; the twelve
 * refresh_loading values run consecutively from 2131623944.
 */
package com.pelvatec.camera;

public final class DrawableResources {
    public DrawableResources() {
    }

    public static final int flash_light_on = 2131623936;
    /**
     * Six values, 2131623937 to 2131623942, are skipped between flash_light_on and this field.
     */
    public static final int refresh_head_arrow = 2131623943;
    public static final int refresh_loading01 = 2131623944;
    public static final int refresh_loading02 = 2131623945;
    public static final int refresh_loading03 = 2131623946;
    public static final int refresh_loading04 = 2131623947;
    public static final int refresh_loading05 = 2131623948;
    public static final int refresh_loading06 = 2131623949;
    public static final int refresh_loading07 = 2131623950;
    public static final int refresh_loading08 = 2131623951;
    public static final int refresh_loading09 = 2131623952;
    public static final int refresh_loading10 = 2131623953;
    public static final int refresh_loading11 = 2131623954;
    public static final int refresh_loading12 = 2131623955;
    /**
     * 2131623956 is skipped, so watermark does not follow refresh_loading12 directly.
     */
    public static final int watermark = 2131623957;
}
