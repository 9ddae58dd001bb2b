/*
 * Application base that adds nothing to AGApplication; MyApp extends it.
 */
package com.caltenor.cutie.base;

import io.agora.openlive.AGApplication;

public class LiveApplication extends AGApplication {

}
