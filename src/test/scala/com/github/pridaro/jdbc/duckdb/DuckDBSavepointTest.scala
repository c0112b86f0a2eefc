/*
 * Checks that an unnamed savepoint returns the id it was built with, while a named one returns its
 * name and throws SQLException for an id.
 */
package com.github.pridaro.jdbc.duckdb

import java.sql.SQLException
import org.junit.Assert.*
import org.junit.Test

class DuckDBSavepointTest:
  @Test def unnamedGivesItsIdAndNamedThrows(): Unit =
    assertEquals(3, DuckDBSavepoint(3, null).getSavepointId())

    val named = DuckDBSavepoint(-1, "before_update")
    assertEquals("before_update", named.getSavepointName())
    assertThrows(classOf[SQLException], () => named.getSavepointId())
