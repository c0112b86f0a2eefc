package com.github.pridaro.jdbc.sqlite.internal

import scala.scalanative.unsafe.*
import org.junit.Assert.*
import org.junit.Test
import aliases.*

class AliasesTest:
  @Test def functionPointerGoesThroughVoidPointerAndBack(): Unit =
    val raw = CFuncPtr1[Ptr[Byte], Unit]()
    val destructor = sqlite3_destructor_type(raw)
    assertSame(raw, sqlite3_destructor_type.fromPtr(destructor.toPtr).value)

  @Test def tags(): Unit =
    assertSame(sqlite_int64._tag, summon[Tag[sqlite3_int64]])
    assertEquals(Tag.Ptr(Tag.Byte), summon[Tag[sqlite3_filename]])
    assertEquals(Tag.materializeClassTag[CVarArgList], va_list._tag)
