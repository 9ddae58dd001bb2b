/*
 * Empty interface with no methods; unlike the others here, it extends nothing.
 */
package com.caltenor.cutie.view;

public interface Viewable {
}
