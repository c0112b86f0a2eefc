/*
 * Uses compile-time typeChecks to show that the structs handle types stay distinct: they widen to
 * AnyRef, yet none converts to String or to another handle.
 */
package com.github.pridaro.jdbc.sqlite.internal

import scala.compiletime.testing.typeChecks
import org.junit.Assert.*
import org.junit.Test
import structs.*

class StructsTest:
  @Test def handleTypesAreDistinctOutsideStructs(): Unit =
    assertTrue(
      typeChecks("(a: Fts5ExtensionApi, c: Fts5Context, x: sqlite3_context) => (x: AnyRef)")
    )
    // typeChecks yields false instead of failing the build, so each rejected conversion becomes an
    // ordinary assertion.
    assertFalse(typeChecks("(h: sqlite3) => (h: String)"))
    assertFalse(typeChecks("(h: Fts5Context) => (h: String)"))
    assertFalse(typeChecks("(h: sqlite3_stmt) => (h: sqlite3)"))
    assertFalse(typeChecks("(h: Fts5ExtensionApi) => (h: Fts5Context)"))
