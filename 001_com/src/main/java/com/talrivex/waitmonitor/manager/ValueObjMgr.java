/*
 * Keeps one shared running total per value-object name, changed by signed deltas through
 * modAmount. cloneValueObjMap returns a snapshot copy for readers.
 */
package com.talrivex.waitmonitor.manager;

import java.util.HashMap;

public class ValueObjMgr {
	
	private HashMap<String,Integer> valueObjMap = new HashMap<String,Integer>();
	
	private static ValueObjMgr valueObjMgr = null;
	
	private ValueObjMgr()
	{}
	
	/**
	 * 修改值对象的个数
	 * @param name  值对象名称
	 * @param amount  值对象个数改变量（正数：自增加；负数：自减少）
	 */
	public synchronized void modAmount(String name,int amount)
	{
		synchronized (valueObjMap)
		{
			// A name seen for the first time stores the delta as is, so modAmount("A", -1) on an
			// unknown name records -1. Later calls add to it: +3 then -1 gives 2.
			if(valueObjMap.get(name) == null)
			{
				valueObjMap.put(name, amount);
			}
			else
			{
				valueObjMap.put(name, valueObjMap.get(name)+amount);
			}
		}
		
	}
	
	public static synchronized ValueObjMgr getInstance()
	{
		if(valueObjMgr == null)
		{
			valueObjMgr = new ValueObjMgr();
		}
		return valueObjMgr;
	}
	
	public synchronized HashMap<String,Integer> cloneValueObjMap()
	{
		HashMap<String,Integer> cloneMap = new HashMap<String,Integer>();
		synchronized (valueObjMap)
		{
			cloneMap.putAll(valueObjMap);
		}
		return cloneMap;
	}

}
