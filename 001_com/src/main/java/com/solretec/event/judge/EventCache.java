/*
 * Shares one volatile map from each event type to its ordered judging rules.
 */
package com.solretec.event.judge;

import java.util.List;
import java.util.Map;

/**
 * 事件分类判断规则缓存：eventType对应按配置顺序排列的规则
 */
public class EventCache {
	public static volatile Map<String,List<JudgeEventBean>> jebs;
}
