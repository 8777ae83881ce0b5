/*
 * A plain HashMap subtype with a fixed serialVersionUID and no added behaviour.
 */
package com.talrivex.waitmonitor.util;

import java.util.HashMap;

public class KTHashMap<K,V> extends HashMap<K,V> {

	private static final long serialVersionUID = 656198697788162776L;

}
