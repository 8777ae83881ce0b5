/*
 * Stand-in for the maker's shared library (com.solretec.pub.connector), which no registry serves.
 * The base class of a caller's version class; its fields (procName, ver, cmd ...) are the caller's own.
 */
package com.solretec.pub.connector.version;

public class BaseVersion {
}
