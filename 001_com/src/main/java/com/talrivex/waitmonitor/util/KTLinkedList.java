package com.talrivex.waitmonitor.util;

import java.util.LinkedList;

/**
 * A plain LinkedList subtype with a fixed serialVersionUID and no added behaviour.
 */
public class KTLinkedList<E> extends LinkedList<E> {

	private static final long serialVersionUID = 9064556429620806777L;

}
