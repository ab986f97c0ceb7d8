// Stand-in for the host program: database logging kinds (type only).
package com.anylogic.engine.database;

public enum LoggingType {
}
