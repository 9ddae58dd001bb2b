/*
 * Holds an alias string and exposes it through a read-only getter.
 */
package com.caltenor.cutie.jpush;

public class PushAliasHolder {
	private String alias;

	public String getAlias() {
		return alias;
	}
}
