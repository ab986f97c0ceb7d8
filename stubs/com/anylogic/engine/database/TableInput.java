// Stand-in for the host program: a database table input (type only).
package com.anylogic.engine.database;

public class TableInput {
}
