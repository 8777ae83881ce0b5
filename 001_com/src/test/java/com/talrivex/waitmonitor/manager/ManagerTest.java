/*
 * Checks that LockMgr and ValueObjMgr are shared instances whose cloned maps are snapshots
 * unaffected by later changes.
 */
package com.talrivex.waitmonitor.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;

import org.junit.Test;

public class ManagerTest {

	@Test
	public void lockStatesAndSnapshots() {
		LockMgr mgr = LockMgr.getInstance();
		mgr.setStatus("a", LockMgr.LOCK_REQUEST);
		mgr.setStatus("a", LockMgr.LOCK_USE);
		mgr.setStatus("b", LockMgr.LOCK_RELEASE);
		// The clone keeps "a" at LOCK_USE after the lock is removed.
		HashMap<String, Integer> snapshot = mgr.cloneLockMap();
		mgr.removeLock("a");
		assertEquals(Integer.valueOf(LockMgr.LOCK_USE), snapshot.get("a"));
		// A fresh getInstance call sees the removal, so both calls share one manager.
		assertFalse(LockMgr.getInstance().cloneLockMap().containsKey("a"));
		assertEquals(Integer.valueOf(LockMgr.LOCK_RELEASE), mgr.cloneLockMap().get("b"));
	}

	@Test
	public void valueObjectCountsAndSnapshots() {
		ValueObjMgr mgr = ValueObjMgr.getInstance();
		// Amounts add up: 1 + 1 gives 2, and the later -1 leaves 1.
		mgr.modAmount("Bean", 1);
		mgr.modAmount("Bean", 1);
		HashMap<String, Integer> snapshot = mgr.cloneValueObjMap();
		mgr.modAmount("Bean", -1);
		assertEquals(Integer.valueOf(2), snapshot.get("Bean"));
		assertEquals(Integer.valueOf(1), ValueObjMgr.getInstance().cloneValueObjMap().get("Bean"));
	}
}
