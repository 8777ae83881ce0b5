/*
 * Version class of the example process, holding its process name, version string and start command
 * as private fields.
 */
package com.talrivex.example;

import com.solretec.pub.connector.version.BaseVersion;

/**
 * 示例进程的版本类(conf/waitmonitor_app_cfg.xml的versionClass)
 */
public class ExampleVersion extends BaseVersion {
	private String procName = "example";
	private String ver = "1.0.0";
	private String cmd = "start.bat/start.sh";
}
