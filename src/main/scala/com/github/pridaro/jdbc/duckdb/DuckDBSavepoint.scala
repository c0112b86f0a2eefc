/*
 * Holds a JDBC savepoint's id and name, and refuses to report a negative id.
 */
package com.github.pridaro.jdbc.duckdb

import java.sql.Savepoint
import java.sql.SQLException

class DuckDBSavepoint(
    id: Int,
    name: String
) extends Savepoint {
  @throws[SQLException]
  override def getSavepointId(): Int = {
    // Any negative id, such as -1, throws, since the code treats it as a named savepoint without
    // an id.
    if (id < 0) {
      throw new SQLException("Named savepoint does not have an ID")
    }
    id
  }

  override def getSavepointName(): String = name
}
