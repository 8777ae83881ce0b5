/*
 * Declares the numbers, level, type and texts that each event cause enum supplies.
 */
package com.solretec.event.core;

public interface IfEvent {
	public int getIdx();
	public String getErrNo();
	public String getDesc();
	public String getCause();
	public String getLevel();
	public String getType();
}
