package com.talrivex.waitmonitor;

import com.solretec.pub.connector.version.BaseVersion;

/**
 * A caller's version class, named by TestSettings as versionClass.
 */
public class TestVersion extends BaseVersion {
	private String procName = "demo";
	private String ver = "2.0";
	private String cmd = "start.bat/start.sh";
	private String appSpec = "版本类专业";
}
