/*
 * Keeps one shared map from lock name to a status code (the LOCK_* constants), which callers
 * update with setStatus and drop with removeLock. Every access holds both the instance monitor and
 * the map's own monitor. cloneLockMap hands out a copy, so readers never touch the live map.
 */
package com.talrivex.waitmonitor.manager;

import java.util.HashMap;

public class LockMgr {
	/** 请求锁 */
	public static final int LOCK_REQUEST = 101;
	/** 使用锁 */
	public static final int LOCK_USE = 102;
	/** 释放锁 */
	public static final int LOCK_RELEASE = 103;
	
	private HashMap<String,Integer> lockMap = new HashMap<String,Integer>();
	
	private static LockMgr lockMgr = null;
	
	private LockMgr()
	{}
	
	/**
	 * 放入当前锁的状态
	 * @param name
	 * @param status
	 */
	public synchronized void setStatus(String name,int status)
	{
		synchronized (lockMap)
		{
			lockMap.put(name, status);
		}
	}
	
	/**
	 * 移除指定锁
	 * @param name
	 */
	public synchronized void removeLock(String name)
	{
		synchronized (lockMap)
		{
			lockMap.remove(name);
		}
	}
	
	/**
	 * Lazy singleton: the synchronized static method makes concurrent first calls create exactly
	 * one instance.
	 */
	public static synchronized LockMgr getInstance()
	{
		if(lockMgr == null)
		{
			lockMgr = new LockMgr();
		}
		return lockMgr;
	}
	
	
	public synchronized HashMap<String,Integer> cloneLockMap()
	{
		// The copy is filled under the map lock, so the result is a consistent snapshot even while
		// other threads keep updating statuses.
		HashMap<String,Integer> cloneMap = new HashMap<String,Integer>();
		synchronized (lockMap)
		{
			cloneMap.putAll(lockMap);
		}
		return cloneMap;
	}

}
