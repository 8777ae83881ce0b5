/*
 * Checks that every cause enum numbers its events under its type's number with a level digit from
 * 1 to 4, and that each has an OTHER cause numbered 9999 at level 4.
 */
package com.solretec.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solretec.event.core.EventStep;
import com.solretec.event.core.EventType;
import com.solretec.event.core.EventUtils;
import com.solretec.event.core.IfEvent;

import org.junit.Test;

public class EventCauseTest {

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void everyCauseNumbersUnderItsTypeWithAOneDigitLevel() {
		// Pairs each cause enum with the type number its event numbers must carry.
		Object[][] catalogue = {
			{ AlarmAdapterEventCause.class, EventType.ALARM_ADAPTER_NO }, { AnalyseEventCause.class, EventType.ANALYSE_NO },
			{ ConfEventCause.class, EventType.CONF_NO }, { CorbaEventCause.class, EventType.CORBA_NO },
			{ DBEventCause.class, EventType.DB_NO }, { InfEventCause.class, EventType.DB_NO },
			{ SocketEventCause.class, EventType.SOCKET_NO }, { CustomEventCause.class, EventType.UNKNOW_NO } };
		for (Object[] row : catalogue) {
			for (Object constant : ((Class<?>) row[0]).getEnumConstants()) {
				IfEvent evn = (IfEvent) constant;
				String no = EventUtils.createEventNo(evn);
				// The number is level digit, type number, four digits: 4109999 is level 4, type
				// 10, cause 9999.
				assertTrue(constant + " " + no, no.matches("[1-4]" + row[1] + "\\d{4}"));
				// The level is read back from the number's first digit.
				assertEquals(no, evn.getLevel(), EventUtils.getLevelForEventNo(no));
				assertTrue(no, evn.getCause().length() > 0 && evn.getDesc().length() > 0);
			}
			IfEvent other = (IfEvent) Enum.valueOf((Class) row[0], "OTHER");
			// Every listed enum must have a constant named OTHER, or valueOf throws.
			assertEquals("4" + row[1] + "9999", EventUtils.createEventNo(other));
		}
		assertEquals("db", EventType.DB_EVENT.TYPE());
		assertEquals("70", EventType.INF_EVENT.ID());
		assertEquals(EventStep.COLLECT, EventStep.COLLECT_EVENT.NAME());
	}
}
